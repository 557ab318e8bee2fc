/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. Data kept by the client.
 */
package com.google.android.gms.common.data;

public interface Freezable {
}
