/*
 * Volley error callback bound to the Home screen that made the request.
 */
package com.evvorix.ducollege;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HomeErrorListener implements Response.ErrorListener {
	final Home home;

	HomeErrorListener(final Home home) {
		this.home = home;
	}

	@Override
	public void onErrorResponse(final VolleyError error) {
	}
}
