/*
 * Checks BaseAdView's measure and layout under Robolectric: only the first child is centred, and
 * the size is taken from a child, else from the ad size, else nothing. Every child is 50 px high,
 * and each check measures before laying out because onLayout uses measured sizes.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewLayoutTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty view. The null
     * AttributeSet means no XML attributes.
     */
    private final BaseAdView view = new BaseAdView(RuntimeEnvironment.getApplication(), null);

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static final int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    /**
     * Fixed layout params make measureChild give the child exactly this width, even when it
     * exceeds the parent's EXACTLY width.
     */
    private View child(int width) {
        View child = new View(RuntimeEnvironment.getApplication());
        view.addView(child, new ViewGroup.LayoutParams(width, 50));
        return child;
    }

    @Test
    public void centresFirstChildOnly() {
        View first = child(300);
        View second = child(300);
        view.measure(exactly(320), exactly(50));
        view.layout(0, 0, 320, 50);
        assertEquals(10, first.getLeft());
        // The second child is never measured or laid out, so its width stays 0.
        assertEquals(0, second.getWidth());

        view.removeAllViews();
        View wide = child(400);
        view.measure(exactly(320), exactly(50));
        view.layout(0, 0, 320, 50);
        // (320 - 400) / 2 = -40.
        assertEquals(-40, wide.getLeft());
    }

    @Test
    public void measuresToChildElseAdSizeElseNothing() {
        child(300);
        view.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(50, view.getMeasuredHeight());

        view.removeAllViews();
        view.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());

        // At Robolectric's default density of 1, 320 by 50 dp is 320 by 50 px. The minimum of 60
        // then raises the height.
        view.setAdSize(new AdSize(320, 50));
        view.setMinimumHeight(60);
        view.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(320, view.getMeasuredWidth());
        assertEquals(60, view.getMeasuredHeight());

        // EXACTLY specs override the 320 by 60 content size, even downward.
        view.measure(exactly(200), exactly(30));
        assertEquals(200, view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());
    }
}
