/*
 * Shows one fixed message through ConnectionUtils when the category alerts request fails for any
 * reason; the VolleyError is ignored.
 */
package com.evvorix.ducollege.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evvorix.ducollege.common.ConnectionUtils;

class CutoffErrorListener implements Response.ErrorListener {
    final CutoffFragment fragment;

    CutoffErrorListener(CutoffFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
	ConnectionUtils
	    .showMessage(fragment.activity, "Error fetching data, please try again later");
    }
}
