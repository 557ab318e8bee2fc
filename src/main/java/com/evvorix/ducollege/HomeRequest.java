/*
 * Volley string request from the Home screen that sends the signed-in user's email together with a
 * push notification id. The id is fixed when the request is built. The email is read from
 * UserSession each time Volley asks for parameters.
 */
package com.evvorix.ducollege;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evvorix.ducollege.common.UserSession;

import java.util.HashMap;
import java.util.Map;

class HomeRequest extends StringRequest {
	final Home home;

	private final String pushNotificationId;

	HomeRequest(final Home home, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener, final String pushNotificationId) {
		super(method, url, listener, errorListener);
		this.home = home;
		this.pushNotificationId = pushNotificationId;
	}

	@Override
	protected Map<String,String> getParams() {

		final Map<String,String> params = new HashMap<String, String>();
		params.put("email", UserSession.getInstance().email);
		params.put("pushNotificationId", pushNotificationId);
		return params;
	}
}
