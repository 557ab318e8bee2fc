package com.evvorix.ducollege.common;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue, and the address of the app's server.
 */
public class RequestManager {
	private static RequestManager instance;
	private final RequestQueue requestQueue;

	private RequestManager(Context context) {
		requestQueue = Volley.newRequestQueue(context.getApplicationContext());
	}

	public static synchronized RequestManager getInstance(Context context) {
		if (instance == null)
			instance = new RequestManager(context);
		return instance;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	/**
	 * The server's service folder; the system property ducollege.server names another server, such
	 * as http://127.0.0.1:8080.
	 */
	public static String getServiceUrl() {
		return System.getProperty("ducollege.server", "http://203.0.113.10:8080")
				+ "/DUCollegeApp/rest/service/";
	}
}
