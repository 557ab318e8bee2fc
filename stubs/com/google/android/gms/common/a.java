/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The result of a failed connection.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class a {
	private final int errorCode;
	private final Intent resolution;

	public a(int errorCode, Intent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	/** Whether the user can resolve the failure (choose an account). */
	public boolean a() {
		return resolution != null;
	}

	/** Starts the resolution for a result; the client takes the device's account from then on. */
	public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startActivityForResult(resolution, requestCode);
		activity.getSharedPreferences(com.google.android.gms.internal.y.PREFERENCES, Activity.MODE_PRIVATE)
				.edit().putBoolean("accountChosen", true).commit();
	}

	public int b() {
		return errorCode;
	}
}
