/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The options that the client builder passes on; the stand-in needs none of them.
 */
package com.google.android.gms.plus;

public class PlusClientOptions {
	public PlusClientOptions(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures,
			String packageName, String callingPackageName, String applicationName) {
	}
}
