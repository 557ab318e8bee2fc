package com.google.android.gms.plus.a.b;

/**
 * Implementations supply n() and q(), where q() returns an f.
 */
public abstract interface a extends com.google.android.gms.common.data.a {
  
    public abstract String n();
    public abstract f q();
}
