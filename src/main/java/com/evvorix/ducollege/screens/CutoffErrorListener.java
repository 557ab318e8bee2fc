package com.evvorix.ducollege.screens;

import com.a.a.t;
import com.a.a.z;
import com.evvorix.ducollege.common.ConnectionUtils;

/**
 * Only shows a message. The header and the course list keep their current content.
 */
class CutoffErrorListener implements t {
    final CutoffFragment fragment;

    CutoffErrorListener(CutoffFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void a(z error) {
	ConnectionUtils
	    .showMessage(fragment.activity, "Error fetching data, please try again later");
    }
}
