/*
 * Holds one alert row's three TextViews, kept as the row's tag.
 */
package com.evvorix.ducollege.screens;

import android.widget.TextView;

class AlertViewHolder {
	
	TextView title;
	TextView description;
	TextView date;
	
}
