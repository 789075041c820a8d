// Stand-in for the Google Mobile Ads SDK's ad size: it serves no ads. A size is given in dp and
// read in pixels of the context's display.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;
    private final int height;

    /**
     * No size check here, unlike the SDK, which throws on an invalid negative size.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
