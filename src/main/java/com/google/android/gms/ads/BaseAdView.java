/*
 * Sizes and places an ad container that shows at most one child. onMeasure uses the first child's
 * measured size when that child is not GONE. Otherwise it uses the ad size held by the delegate,
 * converted to pixels. onLayout then centres that same child in the final bounds. The listener, ad
 * unit id and ad size are not stored in the view; they are written and read through the gs
 * delegate made in the constructor, so a size given to setAdSize is what a later measure without a
 * child uses.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.gs;
import com.google.android.gms.internal.nt;

@nt
public class BaseAdView extends ViewGroup {
    /**
     * Assigned only in the constructor, so every getter and setter reaches the same object.
     */
    private gs delegate;

    /**
     * The first child is centred and any others are ignored. A 320 px wide view with a 300 px
     * child puts it at x = 10; a child wider than the view gets a negative offset.
     */
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = this.getChildAt(0);
        // A GONE child gets no layout.
        if (child != null && child.getVisibility() != View.GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int x = (right - left - width) / 2;
            int y = (bottom - top - height) / 2;
            child.layout(x, y, x + width, y + height);
        }

    }

    public final AdListener getAdListener() {
        return this.delegate.e;
    }

    public final String getAdUnitId() {
        return this.delegate.n;
    }

    public final AdSize getAdSize() {
        return this.delegate.a();
    }

    /**
     * Example with no child: an ad size of 320 by 50 at density 2 gives 640 by 100 px. With
     * UNSPECIFIED specs and a minimum height of 120, the result is 640 by 120.
     */
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = this.getChildAt(0);
        int width;
        int height;
        if (child != null && child.getVisibility() != View.GONE) {
            // measureChild builds the child's specs from these specs, this view's padding and the
            // child's layout params. onLayout later reads the sizes it stores, so measure has to
            // run before layout.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            width = 0;
            height = 0;

            AdSize adSize;
            try {
                // A NullPointerException from the size lookup is treated as no ad size, so the
                // view falls back to 0 by 0.
                adSize = this.getAdSize();
            } catch (NullPointerException e) {
                adSize = null;
            }

            // Without a child the view takes the size of its ad
            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }

        // The size never drops below the suggested minimum.
        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());

        // resolveSize lets an EXACTLY spec override the content size, and caps the size at an
        // AT_MOST bound.
        this.setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

    }

    public final void setAdListener(AdListener adListener) {
        this.delegate.a(adListener);
    }

    public final void setAdSize(AdSize adSize) {
        this.delegate.a(adSize);
    }

    public final void setAdUnitId(String adUnitId) {
        this.delegate.a(adUnitId);
    }

    /**
     * Every getter and setter dereferences the delegate, so it is created here before the view can
     * be used.
     */
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new gs();
    }
}
