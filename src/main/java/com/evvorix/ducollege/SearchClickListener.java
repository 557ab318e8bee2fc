/*
 * Builds a parenthesised, comma-separated list of quoted stream letters from the three check boxes
 * of CollegeSearch, stores it on the activity and passes it to ChooseColleges as SELECTED_STREAM;
 * with nothing checked it only shows a toast.
 */
package com.evvorix.ducollege;

import android.content.Intent;
import android.view.View;

import com.evvorix.ducollege.common.ConnectionUtils;

class SearchClickListener implements View.OnClickListener {

	final CollegeSearch activity;

	SearchClickListener(CollegeSearch activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectedStream = "";
		if(activity.scienceCheckBox.isChecked())
			activity.selectedStream = "'S'";
		if(activity.commerceCheckBox.isChecked()) {
			if(activity.selectedStream.equals(""))
				activity.selectedStream = "'C'";
			else
				activity.selectedStream += ",'C'";
		}
		if(activity.artsCheckBox.isChecked()) {
			if(activity.selectedStream.equals(""))
				activity.selectedStream = "'A'";
			else
				activity.selectedStream += ",'A'";
		}
		if(activity.selectedStream.equals(""))
			ConnectionUtils.showToast(activity, "Pick a streak to begin");
		else {
			// Example: science and arts checked gives "('S','A')"; letters always follow the order
			// S, C, A.
			activity.selectedStream = "(" + activity.selectedStream + ")";
			final Intent intent = new Intent(activity, ChooseColleges.class);
			intent.putExtra("SELECTED_STREAM", activity.selectedStream);
			activity.startActivity(intent);
		}	
	}
}
