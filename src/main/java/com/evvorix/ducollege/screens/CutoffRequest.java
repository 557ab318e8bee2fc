/*
 * Builds the category alerts POST request, sending the fragment's courseName as the form field
 * "category". Volley calls getParams when it builds the body, so the value is read at send time
 * rather than at construction.
 */
package com.evvorix.ducollege.screens;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evvorix.ducollege.common.UserSession;

import java.util.HashMap;
import java.util.Map;

class CutoffRequest extends StringRequest {
    final CutoffFragment fragment;

	CutoffRequest(CutoffFragment fragment, int method, String url, Response.Listener responseListener,
			Response.ErrorListener errorListener) {
		super(method, url, responseListener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected Map getParams() {
	    UserSession.getInstance().load(fragment.activity);
		// Raw Map holding a single entry; for example, courseName "X" sends category=X.
		Map parameters = new HashMap();
		parameters.put("category", fragment.courseName);

		return parameters;
	}
}
