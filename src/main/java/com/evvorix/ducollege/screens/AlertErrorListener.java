package com.evvorix.ducollege.screens;

import com.a.a.t;
import com.a.a.z;
import com.evvorix.ducollege.common.ConnectionUtils;

/**
 * Only shows a message. The list keeps whatever it was showing, including stored alerts.
 */
class AlertErrorListener implements t {
	final AlertFragment fragment;
	
	AlertErrorListener(AlertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(z error) {
		ConnectionUtils
				.showMessage(fragment.activity, "Error fetching data, please try again later");
	}
}
