/*
 * Registers the device with Google Cloud Messaging off the main thread, then stores the
 * registration id and hands it to Home to send. doInBackground delegates to registerInBackground,
 * and onPostExecute passes the result text to onRegistered on the main thread. The task reads and
 * writes Home's gmsClient and registrationId fields.
 */
package com.evvorix.ducollege;

import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

class RegisterTask extends AsyncTask<Void, Void, String> {
	final Home home;

	RegisterTask(final Home home) {
		this.home = home;
	}

	protected String registerInBackground(final Void... params) {

		String msg = "";
		try {
			// Obtained only when home.gmsClient is null and kept there, so later runs reuse it.
			if (home.gmsClient == null) {
				home.gmsClient = GoogleCloudMessaging.getInstance(home.context);
			}
			home.registrationId = home.gmsClient.register("YOUR_GCM_SENDER_ID");
			msg = "Device registered, registration ID=" + home.registrationId;
			// Reached only if register returned. An IOException skips both storing and sending,
			// and msg then carries the error text instead.
			home.storeRegistrationId(home.context, home.registrationId);
			home.sendRegistrationId(home.registrationId);
		} catch (final IOException ex) {
			msg = "Error :" + ex.getMessage();
		}
		return msg;
	}

	protected void onRegistered(final String msg) {
	}

	@Override
	protected String doInBackground(final Void... params) {
		return registerInBackground(params);
	}

	@Override
	protected void onPostExecute(final String msg) {
		onRegistered(msg);
	}
}
