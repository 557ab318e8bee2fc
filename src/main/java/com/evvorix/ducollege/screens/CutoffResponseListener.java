/*
 * Handles the category alerts reply; it acts only when errorCode is "0". It then stores
 * responseObject in the fragment and caches it under the service URL plus "getCategoryAlerts/"
 * plus courseName, which is the key showCategoryAlerts reads. Finally it puts the first alert's
 * title, description and date into the fragment's views.
 */
package com.evvorix.ducollege.screens;

import android.text.util.Linkify;

import com.android.volley.Cache;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CutoffResponseListener implements Response.Listener {
	final CutoffFragment fragment;

	CutoffResponseListener(CutoffFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		// The StringRequest body arrives as Object and is cast to String.
		onCutoffResponse((String) response);
	}

	public void onCutoffResponse(String response) {
		JSONObject resultObj = null;
		try {
			fragment.logDebug();
			resultObj = new JSONObject(response);
			System.out.println(resultObj.toString());
			// Any other errorCode, or none, leaves the cache and the views untouched. For example,
			// {"errorCode":"0","responseObject":[{"title":"T","description":"D","date":"x"}]}
			// caches the array and shows T, D and x. JSON errors are printed by the catch below.
			if (resultObj.has("errorCode")
					&& resultObj.getString("errorCode").equals("0")) {

				JSONObject responseObj = new JSONObject(response);
				fragment.alerts = responseObj.getJSONArray("responseObject");
				if (fragment.alerts != null) {
					if (fragment.alerts.length() > 0) {

						Cache.Entry entry = new Cache.Entry();
						entry.data = fragment.alerts.toString().getBytes();
						com.evvorix.ducollege.common.RequestManager
								.getInstance(fragment.activity).getRequestQueue().getCache()
								.put(com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getCategoryAlerts/"
										+ fragment.courseName, entry);

						// The cache is already written at this point. If a key is missing from the
						// first object, the fields set before the failure keep their new text.
						if (fragment.alerts.length() > 0) {
							fragment.title.setText(fragment.alerts
									.getJSONObject(0).getString("title"));
							fragment.description.setText(fragment.alerts
									.getJSONObject(0).getString("description"));
							fragment.date.setText(fragment.alerts
									.getJSONObject(0).getString("date"));
							// Runs after setText so that URLs in the new description become links.
							Linkify.addLinks(fragment.description,
									Linkify.WEB_URLS);
						}
					} else {
						// An empty array is cached as well, so a later showCategoryAlerts finds
						// length 0 and leaves the views alone.
						Cache.Entry entry = new Cache.Entry();
						entry.data = fragment.alerts.toString().getBytes();
						com.evvorix.ducollege.common.RequestManager
								.getInstance(fragment.activity).getRequestQueue().getCache()
								.put(com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getCategoryAlerts/"
										+ fragment.courseName, entry);
						fragment.title.setText(fragment.alerts.getJSONObject(0)
								.getString("title"));
						fragment.description.setText(fragment.alerts
								.getJSONObject(0).getString("description"));
						fragment.date.setText(fragment.alerts.getJSONObject(0)
								.getString("date"));
						Linkify.addLinks(fragment.description,
								Linkify.WEB_URLS);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
