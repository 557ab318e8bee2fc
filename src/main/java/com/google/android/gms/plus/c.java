package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.internal.y;

import java.util.ArrayList;

public class c {
    private String b;
    private String[] f;
    private String[] g;
    private String j;
    private Context a;
    private com.google.android.gms.common.c c;
    private com.google.android.gms.common.d d;
    private ArrayList e;
    private String i;
    private String h;

    public c(Context context, com.google.android.gms.common.c connectionCallbacks, com.google.android.gms.common.d connectionFailedListener) {
        this.a = context;
        this.c = connectionCallbacks;
        this.d = connectionFailedListener;
        // Scopes always start with the plus.login scope; later additions go after it.
        this.e = new ArrayList();
        // Both package-name fields default to the calling app's package.
        this.i = context.getPackageName();
        this.h = context.getPackageName();
        this.e.add("https://www.googleapis.com/auth/plus.login");
    }

    public b a() {
        // Falls back to the default account when none was set.
        if (this.b == null) {
            this.b = "<<default account>>";
        }

        // Copies the scope list into an exactly sized array, so later list changes don't reach
        // this client.
        String[] scopeArray = (String[])this.e.toArray(new String[this.e.size()]);
        a_2 options = new a_2(this.b, scopeArray, this.f, this.g, this.h, this.i, this.j);
        // Each call builds a new client, reusing the account resolved on the first call.
        return new b(new y(this.a, options, this.c, this.d));
    }

    /**
     * Returns this so the call can be chained before a().
     */
    public c a(String... visibleActions) {
        this.f = visibleActions;
        return this;
    }
}
