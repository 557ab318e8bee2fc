package com.google.android.gms.plus.a.b;

/**
 * Like a, it extends the common data interface and adds g().
 */
public abstract interface f extends com.google.android.gms.common.data.a {
  
    public abstract String g();
}
