// Stand-in for the Google Mobile Ads SDK's ad listener: it serves no ads, so no event reaches it.
package com.google.android.gms.ads;

public abstract class AdListener {
}
