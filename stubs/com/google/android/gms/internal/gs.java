// Stand-in for the Google Mobile Ads SDK's ad manager behind a banner view: it serves no ads and
// only keeps the listener, ad size and ad unit id it is given.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class gs {

    public AdListener e;
    public String n;
    private AdSize size;

    public AdSize a() {
        return size;
    }

    public void a(AdListener listener) {
        e = listener;
    }

    public void a(AdSize adSize) {
        size = adSize;
    }

    public void a(String adUnitId) {
        n = adUnitId;
    }
}
