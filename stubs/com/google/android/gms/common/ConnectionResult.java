/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The result of a connection.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.internal.PlusClientImpl;

public class ConnectionResult {
	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;
	public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
	public static final int SERVICE_DISABLED = 3;
	public static final int SIGN_IN_REQUIRED = 4;

	private final int errorCode;
	private final Intent resolution;

	public ConnectionResult(int errorCode, Intent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	/** Whether the user can resolve the failure (choose an account). */
	public boolean hasResolution() {
		return resolution != null;
	}

	/** Starts the resolution for a result; the client takes the device's account from then on. */
	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startActivityForResult(resolution, requestCode);
		activity.getSharedPreferences(PlusClientImpl.PREFERENCES, Activity.MODE_PRIVATE)
				.edit().putBoolean("accountChosen", true).commit();
	}

	public int getErrorCode() {
		return errorCode;
	}
}
