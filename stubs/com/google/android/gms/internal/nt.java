// Stand-in for the Google Mobile Ads SDK's marker annotation on its ad views; it serves no ads.
package com.google.android.gms.internal;

public @interface nt {
}
