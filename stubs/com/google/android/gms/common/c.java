/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. Connection callbacks.
 */
package com.google.android.gms.common;

import android.os.Bundle;

public interface c {
	/** Connected. */
	void a(Bundle connectionHint);

	/** Disconnected. */
	void a();
}
