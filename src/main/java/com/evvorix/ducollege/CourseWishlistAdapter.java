/*
 * Feeds a list of course rows into a ListView for the wish-list screen. getView inflates
 * course_wishlist_item for each new row and stores a CourseViewHolder in the view's tag. On a
 * recycled row it takes that holder back from the tag instead. Either way it sets the font and
 * fills both text views from the item at that position.
 */
package com.evvorix.ducollege;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.model.StudentDetails;

import java.util.List;

class CourseWishlistAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Items as built by CourseDao's course queries: getGender holds the college name, getName the
	 * course name and getEmail the cut-off range text.
	 */
	private List<StudentDetails> courses;
	private LayoutInflater inflater;

	final CourseWishlist wishlist;

	CourseWishlistAdapter(CourseWishlist wishlist, Context context, List<StudentDetails> contactInfos) {

		this.wishlist = wishlist;
		this.context = context;
		courses = contactInfos;
		// The context must be an Activity, because the cast is what supplies the layout inflater;
		// any other Context throws ClassCastException here.
		Activity activity = (Activity) context;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		return courses.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View totalConvertView = null;
		// On a recycled row this fresh holder is dropped in favour of the one stored in the tag.
		CourseViewHolder holder = new CourseViewHolder();

		if (convertView == null) {

			totalConvertView = inflater.inflate(R.layout.course_wishlist_item, null);

			holder.courseName = (TextView) totalConvertView.findViewById(R.id.courseName);
			holder.percentage = (TextView) totalConvertView.findViewById(R.id.coursePercentage);

			totalConvertView.setTag(holder);

		} else {

			totalConvertView = convertView;
			holder = (CourseViewHolder) convertView.getTag();

		}

		// Both views get the same cached typeface on every call, recycled rows included, with the
		// wishlist screen as the context.
		holder.courseName.setTypeface(FontCache.getTypeface(wishlist, "rock"));
		holder.percentage.setTypeface(FontCache.getTypeface(wishlist, "rock"));

		// college name : course name
		holder.courseName.setText(courses.get(position).getGender() + " : "
				+ courses.get(position).getName());
		// cut-off range
		holder.percentage.setText(courses.get(position).getEmail());

		return totalConvertView;

	}

}
