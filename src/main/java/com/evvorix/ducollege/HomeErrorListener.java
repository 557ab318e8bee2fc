package com.evvorix.ducollege;

import com.a.a.t;
import com.a.a.z;

class HomeErrorListener implements t {
	final Home home;

	HomeErrorListener(final Home home) {
		this.home = home;
	}

	/**
	 * Errors are dropped, so onPushIdSent is not called on failure.
	 */
	@Override
	public void a(final z error) {
	}
}
