/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The listener for a failed connection.
 */
package com.google.android.gms.common;

public interface d {
	void a(a result);
}
