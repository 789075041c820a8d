// Stand-in for the Google Mobile Ads SDK's process-wide ads state: it serves no ads. The app
// fills b once, under the lock a.
package com.google.android.gms.internal;

public final class gv {

    public static final Object a = new Object();
    private static final gv instance = new gv();

    public ga.Settings b;

    public static gv a() {
        return instance;
    }
}
