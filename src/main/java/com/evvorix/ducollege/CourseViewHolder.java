/*
 * Caches the two text views of one wish-list row for reuse.
 */
package com.evvorix.ducollege;

import android.widget.TextView;

class CourseViewHolder {
	TextView courseName;
	TextView percentage;
}
