package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.internal.PlusClientImpl;
import com.google.android.gms.plus.model.people.Person;

import java.util.ArrayList;

// Thin wrapper that forwards every call to the underlying client.
public class PlusClient implements GooglePlayServicesClient {
    /**
     * Set once at construction; every method below only delegates to this client, so no state
     * lives here.
     */
    final PlusClientImpl client;

    PlusClient(PlusClientImpl client) {
        this.client = client;
    }

    public String getAccountName() {
        return client.getAccountName();
    }

    public Person getCurrentPerson() {
        return client.getCurrentPerson();
    }

    public void connect() {
        client.connect();
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public boolean isConnecting() {
        return client.isConnecting();
    }

    public void disconnect() {
        client.disconnect();
    }

    public static class Builder {
        private String accountName;
        private String[] visibleActivities;
        private String[] requiredFeatures;
        private String applicationName;
        private Context context;
        private GooglePlayServicesClient.ConnectionCallbacks connectionCallbacks;
        private GooglePlayServicesClient.OnConnectionFailedListener connectionFailedListener;
        private ArrayList<String> scopes;
        private String callingPackageName;
        private String packageName;

        public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks connectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener connectionFailedListener) {
            this.context = context;
            this.connectionCallbacks = connectionCallbacks;
            this.connectionFailedListener = connectionFailedListener;
            // Scopes always start with the plus.login scope; later additions go after it.
            this.scopes = new ArrayList<String>();
            // Both package-name fields default to the calling app's package.
            this.callingPackageName = context.getPackageName();
            this.packageName = context.getPackageName();
            this.scopes.add("https://www.googleapis.com/auth/plus.login");
        }

        public PlusClient build() {
            // Falls back to the default account when none was set.
            if (this.accountName == null) {
                this.accountName = "<<default account>>";
            }

            // Copies the scope list into an exactly sized array, so later list changes don't reach
            // this client.
            String[] scopeArray = this.scopes.toArray(new String[this.scopes.size()]);
            PlusClientOptions options = new PlusClientOptions(this.accountName, scopeArray, this.visibleActivities, this.requiredFeatures, this.packageName, this.callingPackageName, this.applicationName);
            // Each call builds a new client, reusing the account resolved on the first call.
            return new PlusClient(new PlusClientImpl(this.context, options, this.connectionCallbacks, this.connectionFailedListener));
        }

        /**
         * Returns this so the call can be chained before build().
         */
        public Builder setVisibleActivities(String... visibleActions) {
            this.visibleActivities = visibleActions;
            return this;
        }
    }
}
