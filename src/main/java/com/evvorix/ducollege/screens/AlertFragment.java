package com.evvorix.ducollege.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.a.a.a.m;
import com.a.a.r;
import com.evvorix.ducollege.R;
import com.evvorix.ducollege.common.ConnectionUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists general alerts, first from the entry stored under the alerts URL and then from a fresh
 * request.
 */
public class AlertFragment extends Fragment {
	android.support.v7.a.f activity;
	ListView listView;
	JSONArray alerts;
	AlertAdapter adapter;

	private void showAlerts() {

		try {
			// Reads the entry AlertResponseListener stores under this same URL. If none exists
			// yet, alerts stays null and the list is untouched.
			com.a.a.c entry = com.evvorix.ducollege.common.RequestManager
					.getInstance(activity).getRequestQueue().d().a(
							"http://203.0.113.10:8080/DUCollegeApp/rest/service/getGeneralAlerts");
			if (entry == null) {
				alerts = null;
			} else {
				alerts = new JSONArray(new String(entry.a));

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// An empty or missing array keeps whatever adapter the list already has.
		if (alerts != null) {

			if (alerts.length() > 0) {
				adapter = new AlertAdapter(AlertFragment.this, activity,
						alerts);
				listView.setAdapter(adapter);
				listView.setAdapter(new AlertAdapter(AlertFragment.this,
						activity, alerts));
				adapter.notifyDataSetChanged();
			}

		}
	}

	private void requestAlerts() {
		r queue = com.evvorix.ducollege.common.RequestManager
				.getInstance(activity).getRequestQueue();
		m alertRequest = new m(1,
				"http://203.0.113.10:8080/DUCollegeApp/rest/service/getGeneralAlerts", new AlertResponseListener(this),
				new AlertErrorListener(this));
		alertRequest.a(new com.a.a.f(25000, 3, 1.0F));
		// Without a connection no request is queued, and only the stored alerts stay on screen.
		if (ConnectionUtils.isConnected(activity)) {
			queue.a(alertRequest);
		} else {
			ConnectionUtils
					.showMessage(activity, "Please connect to internet");
		}
	}
/**
 * Called at the start of each AlertResponseListener response and prints a fixed marker.
 */
final void logDebug(){
	System.out.println("aaa");
}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.alertfragment, container, false);
		listView = (ListView) view.findViewById(R.id.alertList);

		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (android.support.v7.a.f) activity;
	}

	/**
	 * Stored alerts are shown before the request is queued, so the listener's result replaces
	 * them.
	 */
	@Override
	public void j(){
		super.j();
		showAlerts();
		requestAlerts();
	}
}
