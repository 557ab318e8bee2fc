package com.evvorix.ducollege;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one course row, stored as its tag.
 */
class CourseListViewHolder {
	TextView courseName;
	TextView coursePercentage;
	ImageView favIcon;
}
