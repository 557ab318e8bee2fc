/*
 * Handles the general alerts reply. It parses the body as a JSON object and acts only when
 * errorCode is "0". It then takes responseObject as the alerts array, caches it under the key
 * AlertFragment.showAlerts reads, and rebinds the fragment's list.
 */
package com.evvorix.ducollege.screens;

import com.android.volley.Cache;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AlertResponseListener implements Response.Listener {
	final AlertFragment fragment;

	AlertResponseListener(AlertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		// Volley hands the StringRequest body over as Object; anything other than a String would
		// throw ClassCastException here.
		onAlertResponse((String) response);
	}

	public void onAlertResponse(String response) {
		JSONObject resultObj = null;
		try {
			fragment.logDebug();
			resultObj = new JSONObject(response);
			System.out.println(resultObj.toString());
			// A body such as {"errorCode":"0","responseObject":[...]} passes. An errorCode of "1",
			// or no errorCode key, leaves both the list and the cache untouched. getJSONArray
			// throws if responseObject is missing or is not an array, and the catch below prints
			// it.
			if (resultObj.has("errorCode")
					&& resultObj.getString("errorCode").equals("0")) {

				JSONObject responseObj = new JSONObject(response);
				fragment.alerts = responseObj.getJSONArray("responseObject");
				if (fragment.alerts != null) {
					if (fragment.alerts.length() >= 0) {

						// Only data is set on the entry, and showAlerts reads nothing else from
						// it.
						Cache.Entry entry = new Cache.Entry();
						entry.data = fragment.alerts.toString().getBytes();
						com.evvorix.ducollege.common.RequestManager
								.getInstance(fragment.activity).getRequestQueue().getCache()
								.put(com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getGeneralAlerts", entry);

						fragment.adapter = new AlertAdapter(fragment,
								fragment.activity, fragment.alerts);
						fragment.listView.setAdapter(fragment.adapter);
						fragment.listView.setAdapter(new AlertAdapter(fragment,
								fragment.activity, fragment.alerts));
						fragment.adapter.notifyDataSetChanged();
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
