package com.evvorix.ducollege.screens;

import com.a.a.u;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the alerts reply. It keeps the responseObject array on the fragment, stores it under the
 * alerts URL for showAlerts, and rebinds the list.
 */
class AlertResponseListener implements u {
	final AlertFragment fragment;

	AlertResponseListener(AlertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(Object response) {
		a((String) response);
	}

	public void a(String response) {
		JSONObject resultObj = null;
		try {
			fragment.logDebug();
			resultObj = new JSONObject(response);
			System.out.println(resultObj.toString());
			// Only errorCode "0" is accepted. Any other or missing code leaves both the list and
			// the stored entry unchanged.
			if (resultObj.has("errorCode")
					&& resultObj.getString("errorCode").equals("0")) {

				JSONObject responseObj = new JSONObject(response);
				fragment.alerts = responseObj.getJSONArray("responseObject");
				if (fragment.alerts != null) {
					if (fragment.alerts.length() >= 0) {

						com.a.a.c entry = new com.a.a.c();
						// Stores the array's JSON text, which showAlerts parses back with new
						// JSONArray.
						entry.a = fragment.alerts.toString().getBytes();
						com.evvorix.ducollege.common.RequestManager
								.getInstance(fragment.activity).getRequestQueue().d()
								.a("http://203.0.113.10:8080/DUCollegeApp/rest/service/getGeneralAlerts", entry);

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
