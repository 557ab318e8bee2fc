/*
 * Shows general alerts in a list, first from the request queue's cache and then from the network.
 * onAttach keeps the activity and onCreateView finds the ListView, both before onResume. onResume
 * draws the cached array and then posts a request whose AlertResponseListener refreshes both the
 * cache and the list. The alerts, adapter and listView fields are package-visible so that listener
 * can write them.
 */
package com.evvorix.ducollege.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.evvorix.ducollege.R;
import com.evvorix.ducollege.common.ConnectionUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class AlertFragment extends Fragment {
	ActionBarActivity activity;
	ListView listView;
	JSONArray alerts;
	AlertAdapter adapter;

	private void showAlerts() {

		// The cache key is the service URL plus "getGeneralAlerts", the same key
		// AlertResponseListener writes. With no entry, alerts becomes null. When the stored bytes
		// don't parse, the exception is printed and alerts keeps its previous value.
		try {
			Cache.Entry entry = com.evvorix.ducollege.common.RequestManager
					.getInstance(activity).getRequestQueue().getCache().get(
							com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getGeneralAlerts");
			if (entry == null) {
				alerts = null;
			} else {
				alerts = new JSONArray(new String(entry.data));

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (alerts != null) {

			// An empty array leaves the list's current adapter in place.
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
		RequestQueue queue = com.evvorix.ducollege.common.RequestManager
				.getInstance(activity).getRequestQueue();
		StringRequest alertRequest = new StringRequest(Request.Method.POST,
				com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getGeneralAlerts", new AlertResponseListener(this),
				new AlertErrorListener(this));
		// The first timeout is 25000 ms with up to 3 retries. With a multiplier of 1.0, Volley
		// adds the current timeout to itself on each retry: 25 s, 50 s, 100 s, 200 s.
		alertRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 3, 1.0F));
		// When offline, nothing is queued and the cached list stays on screen.
		if (ConnectionUtils.isConnected(activity)) {
			queue.add(alertRequest);
		} else {
			ConnectionUtils
					.showMessage(activity, "Please connect to internet");
		}
	}
/**
 * Prints a fixed marker; each response listener calls this when a reply arrives.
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
		this.activity = (ActionBarActivity) activity;
	}

	@Override
	public void onResume(){
		super.onResume();
		showAlerts();
		requestAlerts();
	}
}
