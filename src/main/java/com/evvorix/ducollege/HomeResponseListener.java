package com.evvorix.ducollege;

import com.a.a.u;

class HomeResponseListener implements u {
	final Home home;

	HomeResponseListener(final Home home) {
		this.home = home;
	}

	@Override
	public void a(final Object response) {
		onHomeResponse((String) response);
	}

	/**
	 * The response body is ignored; any successful response triggers onPushIdSent.
	 */
	public void onHomeResponse(final String response) {
		home.onPushIdSent("");
	}
}
