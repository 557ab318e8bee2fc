/*
 * Item-click handler for the colleges list that opens ChooseCourses for the tapped row and passes
 * on the stream filter the current screen was started with.
 */
package com.evvorix.ducollege;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvorix.ducollege.model.ContactInfo;

import java.util.List;

class CollegeClickListener implements AdapterView.OnItemClickListener {
	final ChooseColleges activity;
	private final List collegeList;

	CollegeClickListener(ChooseColleges activity, List collegeList) {
		this.activity = activity;
		this.collegeList = collegeList;
	}

	@Override
	public void onItemClick(AdapterView parent, final View view,
			final int position, long id) {
		Intent intent = new Intent(activity, ChooseCourses.class);
		// The college id travels in the ContactInfo mobile field and the display name in its name
		// field, both read from collegeList at the tapped position.
		intent.putExtra("COLLEGE_ID",((ContactInfo)collegeList.get(position)).getMobile());
		intent.putExtra("SELECTED_STREAM", activity.getIntent().getExtras().getString("SELECTED_STREAM"));
		intent.putExtra("COLLEGE_NAME", ((ContactInfo)collegeList.get(position)).getName());
		activity.startActivity(intent);
	}
}
