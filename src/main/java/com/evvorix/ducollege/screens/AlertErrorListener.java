/*
 * Shows one fixed message through ConnectionUtils whenever the general alerts request fails,
 * including after retries run out; the VolleyError itself is not read.
 */
package com.evvorix.ducollege.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evvorix.ducollege.common.ConnectionUtils;

class AlertErrorListener implements Response.ErrorListener {
	final AlertFragment fragment;
	
	AlertErrorListener(AlertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ConnectionUtils
				.showMessage(fragment.activity, "Error fetching data, please try again later");
	}
}
