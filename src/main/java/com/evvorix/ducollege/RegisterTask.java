package com.evvorix.ducollege;

import android.os.AsyncTask;

import com.google.android.gms.b.a;

import java.io.IOException;

class RegisterTask extends AsyncTask<Void, Void, String> {
	final Home home;

	RegisterTask(final Home home) {
		this.home = home;
	}

	protected String registerInBackground(final Void... params) {

		String msg = "";
		try {
			// Obtained only when home.gcm is null and kept there, so later runs reuse it.
			if (home.gcm == null) {
				home.gcm = a.a(home.context);
			}
			home.registrationId = home.gcm.a("YOUR_GCM_SENDER_ID");
			msg = "Device registered, registration ID=" + home.registrationId;
			// The ID is stored and sent only if the call above did not throw IOException.
			home.storeRegistrationIds(home.registrationId);
			home.transmitRegistrationIds(home.context, home.registrationId);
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
