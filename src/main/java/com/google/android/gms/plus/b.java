package com.google.android.gms.plus;

import com.google.android.gms.internal.y;
import com.google.android.gms.plus.a.b.a;

// Thin wrapper that forwards every call to the underlying client.
public class b implements com.google.android.gms.common.b {
    /**
     * Set once at construction; every method below only delegates to this client, so no state
     * lives here.
     */
    final y a;

    b(y client) {
        this.a = client;
    }

    public String a() {
        return a.a();
    }

    public a b() {
        return a.b();
    }

    public void c() {
        a.e();
    }

    public boolean d() {
        return a.f();
    }

    public boolean e() {
        return a.g();
    }

    public void f() {
        a.h();
    }
}
