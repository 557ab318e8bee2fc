/*
 * Caches one course row's two TextViews as the row's tag.
 */
package com.evvorix.ducollege.screens;

import android.widget.TextView;

class CourseViewHolder {
	TextView courseName;
	TextView percentage;
}
