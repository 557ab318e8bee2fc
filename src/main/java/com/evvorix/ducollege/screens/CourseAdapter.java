/*
 * Lists StudentDetails entries for CutoffFragment, one row per list element. getView inflates
 * course_wishlist_item for a new row and keeps its two TextViews in a CourseViewHolder tag. A
 * recycled row reuses that holder, and either way both views are filled from the element at the
 * position.
 */
package com.evvorix.ducollege.screens;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvorix.ducollege.R;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.model.StudentDetails;

import java.util.List;

class CourseAdapter extends BaseAdapter{
	
	private Context context;
	private List courses;
	private LayoutInflater inflater;
	final CutoffFragment fragment;
	
	CourseAdapter(final CutoffFragment fragment, final Context context, final List courses){
		this.fragment = fragment;
		this.context=context;
		this.courses= courses;
		// The context must be an Activity for this cast to succeed.
		this.inflater= ((Activity) context).getLayoutInflater();
	}
	
	public int getCount() {
		return this.courses.size();
	}

	/**
	 * Returns null with an id of 0, so clicks carry no item data.
	 */
	public Object getItem(final int position) {
		return null;
	}

	public long getItemId(final int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		CourseViewHolder holder = new CourseViewHolder();
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.course_wishlist_item, null);
			holder.courseName = (TextView) convertView.findViewById(R.id.courseName);
			holder.percentage = (TextView) convertView.findViewById(R.id.coursePercentage);
			convertView.setTag(holder);
		} else {
			holder = (CourseViewHolder) convertView.getTag();
		}
		holder.courseName.setTypeface(FontCache.getTypeface(this.fragment.activity, "rock"));
		holder.percentage.setTypeface(FontCache.getTypeface(this.fragment.activity, "rock"));
		// Every element must be a StudentDetails, or the cast throws. The label joins getGender(),
		// " : " and getName(), so "A" and "B" give "A : B". The second view shows getEmail().
		holder.courseName.setText(((StudentDetails) this.courses.get(position)).getGender() + " : " + ((StudentDetails) this.courses.get(position)).getName());
		holder.percentage.setText(((StudentDetails) this.courses.get(position)).getEmail());
		return convertView;

	}

}
