/*
 * Handles a failed sign-up request. It first removes SignUp's progress indicator, then shows a
 * generic message asking to try again later.
 */
package com.evvorix.ducollege;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evvorix.ducollege.common.ConnectionUtils;

class SignUpErrorListener implements Response.ErrorListener {
	final SignUp signUp;

	SignUpErrorListener(final SignUp signUp) {
		this.signUp = signUp;
	}

	@Override
	public void onErrorResponse(final VolleyError error) {
		signUp.dismissProgress();
		ConnectionUtils
		.showMessage(signUp, "Error fetching data, please try again later");
	}
}
