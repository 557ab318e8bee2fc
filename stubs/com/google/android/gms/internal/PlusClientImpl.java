/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The sign-in client: the profile is the device's chosen Google account (AccountManager, type com.google; its user data displayName and photoUrl).
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClientOptions;
import com.google.android.gms.plus.model.people.Person;

public class PlusClientImpl {
	/** The stand-in's own record, as Play services keeps one: whether an account was chosen. */
	public static final String PREFERENCES = "play_services_sign_in";

	private final Context context;
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Account account;
	private boolean connecting;

	public PlusClientImpl(Context context, PlusClientOptions options,
			GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	/** The account's email. */
	public String getAccountName() {
		return account == null ? null : account.name;
	}

	/** The account's person: display name and photo URL. */
	public Person getCurrentPerson() {
		if (account == null)
			return null;
		final AccountManager manager = AccountManager.get(context);
		final String name = manager.getUserData(account, "displayName");
		final String photo = manager.getUserData(account, "photoUrl");
		return new Person() {
			public String getDisplayName() {
				return name;
			}

			public Person.Image getImage() {
				return new Person.Image() {
					public String getUrl() {
						return photo;
					}
				};
			}
		};
	}

	/**
	 * Connects on the main thread: with no Google account the result has no resolution; with one not
	 * yet chosen the resolution is the account picker.
	 */
	public void connect() {
		connecting = true;
		handler.post(new Runnable() {
			public void run() {
				connecting = false;
				Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
				boolean chosen = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
						.getBoolean("accountChosen", false);
				if (accounts.length > 0 && chosen) {
					account = accounts[0];
					callbacks.onConnected(new Bundle());
				} else if (accounts.length > 0) {
					failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
							AccountManager.newChooseAccountIntent(null, null, new String[] { "com.google" },
									null, null, null, null)));
				} else {
					failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null));
				}
			}
		});
	}

	public boolean isConnected() {
		return account != null;
	}

	public boolean isConnecting() {
		return connecting;
	}

	public void disconnect() {
		account = null;
	}
}
