/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. A client, with its connection callbacks and the listener for a failed connection.
 */
package com.google.android.gms.common;

import android.os.Bundle;

public interface GooglePlayServicesClient {
	interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onDisconnected();
	}

	interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
