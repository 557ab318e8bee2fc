package com.evvorix.ducollege.screens;

import com.a.a.a.m;
import com.a.a.t;
import com.a.a.u;
import com.evvorix.ducollege.common.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds courseName as the "category" parameter. The URL itself is the same for every course.
 */
class CutoffRequest extends m {
    final CutoffFragment fragment;

	CutoffRequest(CutoffFragment fragment, int method, String histroyUrl, u responseListener,
			t errorListener) {
		super(method, histroyUrl, responseListener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected Map l() {
	    UserSession.getInstance().load(fragment.activity);
		Map parameters = new HashMap();
		parameters.put("category", fragment.courseName);

		return parameters;
	}
}
