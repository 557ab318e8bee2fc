/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The availability check: services are present.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class e {
	/** 0: services are present on this device. */
	public static int a(Context context) {
		return 0;
	}

	/** Missing, out of date or disabled services can be fixed by the user. */
	public static boolean b(int errorCode) {
		return errorCode == 1 || errorCode == 2 || errorCode == 3;
	}

	public static Dialog a(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services could not connect (error " + errorCode + ").")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
