/*
 * Click handler that opens the CollegeSearch screen, using the About activity it holds as the
 * starting context.
 */
package com.evvorix.ducollege;

import android.content.Intent;
import android.view.View;

class AboutCollegeSearchListener implements View.OnClickListener {

	final About about;

	AboutCollegeSearchListener(About about) {
		this.about = about;
	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(about, CollegeSearch.class);
		about.startActivity(intent);
	}
}
