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

import com.google.android.gms.common.c;
import com.google.android.gms.common.d;
import com.google.android.gms.plus.a_2;

public class y {
	/** The stand-in's own record, as Play services keeps one: whether an account was chosen. */
	public static final String PREFERENCES = "play_services_sign_in";

	private final Context context;
	private final c callbacks;
	private final d failedListener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Account account;
	private boolean connecting;

	public y(Context context, a_2 options, c callbacks, d failedListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	/** The account's email. */
	public String a() {
		return account == null ? null : account.name;
	}

	/** The account's person: display name and photo URL. */
	public com.google.android.gms.plus.a.b.a b() {
		if (account == null)
			return null;
		final AccountManager manager = AccountManager.get(context);
		final String name = manager.getUserData(account, "displayName");
		final String photo = manager.getUserData(account, "photoUrl");
		return new com.google.android.gms.plus.a.b.a() {
			public String n() {
				return name;
			}

			public com.google.android.gms.plus.a.b.f q() {
				return new com.google.android.gms.plus.a.b.f() {
					public String g() {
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
	public void e() {
		connecting = true;
		handler.post(new Runnable() {
			public void run() {
				connecting = false;
				Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
				boolean chosen = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
						.getBoolean("accountChosen", false);
				if (accounts.length > 0 && chosen) {
					account = accounts[0];
					callbacks.a(new Bundle());
				} else if (accounts.length > 0) {
					failedListener.a(new com.google.android.gms.common.a(4,
							AccountManager.newChooseAccountIntent(null, null, new String[] { "com.google" },
									null, null, null, null)));
				} else {
					failedListener.a(new com.google.android.gms.common.a(4, null));
				}
			}
		});
	}

	public boolean f() {
		return account != null;
	}

	public boolean g() {
		return connecting;
	}

	public void h() {
		account = null;
	}
}
