/*
 * Binds an array of alert JSON objects to list rows for AlertFragment, one row per array element.
 * getView inflates alert_item for a new row, keeps its three TextViews in an AlertViewHolder
 * stored as the view's tag, and on a recycled row takes the holder back from that tag before
 * filling it. The array is read in place, so showing a different array takes a new adapter.
 */
package com.evvorix.ducollege.screens;

import android.app.Activity;
import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvorix.ducollege.R;
import com.evvorix.ducollege.common.FontCache;

import org.json.JSONArray;
import org.json.JSONException;

class AlertAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
	private JSONArray alerts;
	final AlertFragment fragment;

    AlertAdapter(AlertFragment fragment, Context context, JSONArray alerts) {
    	this.fragment = fragment;
    	this.context = context;
    	this.alerts = alerts;
    	// The context must be an Activity, or this cast throws ClassCastException.
    	inflater = ((Activity) context).getLayoutInflater();
    }

    public int getCount() {
    	return alerts.length();
    }

    /**
     * Returns null with an id of 0, so list callbacks get no item data from this adapter.
     */
    public Object getItem(int position) {
    	return null;
    }

    public long getItemId(int position) {
    	return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
    	AlertViewHolder holder = new AlertViewHolder();
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.alert_item, null);
    		holder.title = (TextView) convertView.findViewById(R.id.alertTitle);
    		holder.description = (TextView) convertView.findViewById(R.id.alertDescription);
    		holder.date = (TextView) convertView.findViewById(R.id.alertDate);
    		convertView.setTag(holder);
    	} else {
    		holder = (AlertViewHolder) convertView.getTag();
    	}
		// Typefaces come from FontCache through the fragment's activity and are set again on every
		// bind.
		holder.title.setTypeface(FontCache.getTypeface(fragment.activity, "rock"));
		holder.description.setTypeface(FontCache.getTypeface(fragment.activity, "rock"));
		holder.date.setTypeface(FontCache.getTypeface(fragment.activity, "rock"));

		// Each element needs "title", "description" and "date". When a key is missing, the
		// JSONException stops the fill partway. For example, with no "date" key the title and
		// description get new text and the date keeps the recycled row's text.
		try {
			holder.title.setText(alerts.getJSONObject(position).getString("title"));
			holder.description.setText(alerts.getJSONObject(position).getString("description"));
			holder.date.setText(alerts.getJSONObject(position).getString("date"));
			// Runs after setText so that URLs in the new description text become links.
			Linkify.addLinks(holder.description, Linkify.WEB_URLS);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return convertView;
    }
}
