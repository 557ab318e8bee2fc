package com.evvorix.ducollege;

import android.widget.TextView;

/**
 * Cached text views of one college row, kept as its tag.
 */
class CollegeViewHolder {
	TextView collegeName;
	TextView courseCount;
	TextView courseFavCount;
}
