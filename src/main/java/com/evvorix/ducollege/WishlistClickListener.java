/*
 * Toggles one course on the wishlist when its like icon is tapped: a course whose mobile field is
 * "T" is unmarked, and any other is marked while fewer than 20 favourites exist. After a change it
 * updates the activity's count label, queries the course list again with the activity's stream,
 * the session's gender, marks and category and the COLLEGE_ID extra, then has the adapter redraw.
 */
package com.evvorix.ducollege;

import android.view.View;

import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;
import com.evvorix.ducollege.model.StudentDetails;

class WishlistClickListener implements View.OnClickListener {
	final CourseListAdapter adapter;
	/**
	 * Index into the adapter's list as it was when the row was bound.
	 */
	private final int position;

	WishlistClickListener(CourseListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		UserSession user = UserSession.getInstance();
        // The session is loaded first because its category, gender and marks feed the DAO calls
        // below.
        user.load(adapter.activity);
        CourseDao dao = new CourseDao(adapter.activity);
		if(((StudentDetails)adapter.courseList.get(position)).getMobile().equals("T")) {
			dao.unmarkFavorite(((StudentDetails)adapter.courseList.get(position)).getCategory(), ((StudentDetails)adapter.courseList.get(position)).getMarks(), user.category);
			adapter.activity.wishlistCountView.setText("Wishlist size : " + dao.countFavorites() + "/20");
			adapter.courseList = dao.getCourses(adapter.activity.selectedStream, user.gender, user.marks, user.category, adapter.activity.getIntent().getExtras().getString("COLLEGE_ID"));
			adapter.notifyDataSetChanged();
		} else {
			// Example: with 19 favourites a tap marks the 20th; at 20 only the toast is shown and
			// nothing changes.
			if(dao.countFavorites() < 20) {
				dao.markFavorite(((StudentDetails)adapter.courseList.get(position)).getCategory(), ((StudentDetails)adapter.courseList.get(position)).getMarks(), user.category);
				adapter.activity.wishlistCountView.setText("Wishlist size : " + dao.countFavorites() + "/20");
				adapter.courseList = dao.getCourses(adapter.activity.selectedStream, user.gender, user.marks, user.category, adapter.activity.getIntent().getExtras().getString("COLLEGE_ID"));
				adapter.notifyDataSetChanged();
			}
			else {
				ConnectionUtils.showToast(adapter.activity, "Only 20 items allowed in Wishlist!");
			}
		}
	}
}
