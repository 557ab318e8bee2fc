/*
 * Success callback for the Home screen's request. It casts the Volley reply to String and reports
 * the push id as sent, passing an empty string whatever the body holds.
 */
package com.evvorix.ducollege;

import com.android.volley.Response;

class HomeResponseListener implements Response.Listener {
	final Home home;

	HomeResponseListener(final Home home) {
		this.home = home;
	}

	@Override
	public void onResponse(final Object response) {
		onHomeResponse((String) response);
	}

	public void onHomeResponse(final String response) {
		home.onPushIdSent("");
	}
}
