/*
 * Shows saved favorites that match a course name, plus the latest category alert for that course.
 * onAttach stores the activity. onCreateView reads "course_name" from the arguments, builds the
 * list from CourseDao favorites, shows the cached first alert, and sends a CutoffRequest whose
 * CutoffResponseListener updates the cache and the title, description and date views. Those views,
 * courseName and alerts are package-visible because CutoffRequest and the listener read or write
 * them.
 */
package com.evvorix.ducollege.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.evvorix.ducollege.R;
import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.data.CourseDao;
import com.evvorix.ducollege.model.StudentDetails;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CutoffFragment extends Fragment {

	ActionBarActivity activity;
	private ListView listView;
	String courseName;
	TextView title;
	TextView description;
	TextView date;
	JSONArray alerts;

	/**
	 * Fills the three alert views from the first element cached under the service URL plus
	 * "getCategoryAlerts/" plus courseName, so each course has its own entry. With no entry or an
	 * empty array the views are left unchanged. When the data doesn't parse, alerts keeps its
	 * previous value.
	 */
	private void showCategoryAlerts() {

		try {
			Cache.Entry entry = com.evvorix.ducollege.common.RequestManager
					.getInstance(activity).getRequestQueue().getCache().get(
							com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getCategoryAlerts/" + courseName);
			if (entry == null) {
				alerts = null;
			} else {
				alerts = new JSONArray(new String(entry.data));

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (alerts != null) {
			if (alerts.length() > 0) {
				try {
					title.setText(alerts.getJSONObject(0).getString("title"));
					description.setText(alerts.getJSONObject(0).getString(
							"description"));
					date.setText(alerts.getJSONObject(0).getString("date"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Posts to getCategoryAlerts with no course in the URL; CutoffRequest sends courseName as the
	 * "category" form field instead. It uses the same retry policy as the general alerts: a 25 s
	 * first timeout and 3 retries.
	 */
	private void requestCategoryAlerts() {
		RequestQueue queue = com.evvorix.ducollege.common.RequestManager.getInstance(activity).getRequestQueue();
		StringRequest alertRequest = new CutoffRequest(this,
				Request.Method.POST, com.evvorix.ducollege.common.RequestManager.getServiceUrl() + "getCategoryAlerts", new CutoffResponseListener(
						this), new CutoffErrorListener(this));
		alertRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 3, 1.0F));
		if (ConnectionUtils.isConnected(activity)) {
			queue.add(alertRequest);
		} else {
			ConnectionUtils.showMessage(activity,
					"Please connect to internet");
		}
	}

	final void logDebug() {
		System.out.println("aaa");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cutofffragment, container, false);

		listView = (ListView) view.findViewById(R.id.cutOffList);
		// The fragment must have arguments, or b.getString throws NullPointerException. If
		// "course_name" is absent, getString returns null, the course list comes back empty and
		// courseName stays null.
		Bundle b = getArguments();
		CourseAdapter adapter = new CourseAdapter(
				CutoffFragment.this, activity, getCoursesByName(b
						.getString("course_name")));

		// Must be set before showCategoryAlerts and the request read it to build the cache key and
		// the form field.
		courseName = b.getString("course_name");
		title = (TextView) view.findViewById(R.id.alertTitle);
		description = (TextView) view
				.findViewById(R.id.alertDescription);
		date = (TextView) view.findViewById(R.id.alertDate);

		title.setTypeface(FontCache
				.getTypeface(activity, "rock"));
		description.setTypeface(FontCache.getTypeface(activity,
				"rock"));
		date.setTypeface(FontCache
				.getTypeface(activity, "rock"));
		showCategoryAlerts();
		// Links the stored alert shown above. CutoffResponseListener links again after each update.
		Linkify.addLinks(description, Linkify.WEB_URLS);
		requestCategoryAlerts();
		listView.setAdapter(adapter);
		return view;
	}

	/**
	 * Loads all favorites through CourseDao and keeps those whose getName() equals courseName
	 * exactly, case included. Each favorite needs a non-null name, and a null courseName matches
	 * none.
	 */
	public List getCoursesByName(final String courseName) {
		final List temp = new LinkedList();
		final CourseDao dao = new CourseDao(activity);
		final List<StudentDetails> courses = dao.getFavoriteCourses();
		for (final StudentDetails course : courses) {
			if (course.getName().equals(courseName)) {
				temp.add(course);
			}
		}
		return temp;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (ActionBarActivity) activity;
	}
}
