/*
 * Volley string request for sign-up whose form parameters come from UserSession rather than the
 * screen's fields. getParams reloads the session through SignUp before building the map. The map
 * therefore carries whatever SignUpClickListener saved just before sending, and the profile image
 * URL is always sent empty.
 */
package com.evvorix.ducollege;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evvorix.ducollege.common.UserSession;

import java.util.HashMap;
import java.util.Map;

class SignUpRequest extends StringRequest {
	final SignUp signUp;

	SignUpRequest(final SignUp signUp, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.signUp = signUp;
	}

	@Override
	protected Map<String,String> getParams() {
		UserSession.getInstance().load(signUp);
		final Map<String,String> params = new HashMap<String, String>();
		params.put("userName", UserSession.getInstance().name);
		params.put("email", UserSession.getInstance().email);
		params.put("userProfileImageURL", "");
		params.put("mobile", UserSession.getInstance().mobile);
		params.put("gender", UserSession.getInstance().gender);
		params.put("category", UserSession.getInstance().category);
		// The percentage is sent under CBSEPercentage, taken from the session's marks field.
		params.put("CBSEPercentage", UserSession.getInstance().marks);
		return params;
	}
}
