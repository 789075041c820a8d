/*
 * Drives the whole app through Robolectric. Each test launches a resumed MainActivity, types a
 * name, clicks Check and idles the main looper, then asks the fragment manager what fills
 * fragment_container. Together the tests cover the search screen, the result list, the not-found
 * screen, blank input, the back paths, rotation and recreation, and how the banner follows the
 * lifecycle. The AdView fields request, paused and destroyed, and the settings under gv, record
 * what the activity did to the ads classes.
 */
package com.melrerix.kosherfish.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.gv;
import com.melrerix.kosherfish.R;
import com.melrerix.kosherfish.model.Fish;
import com.melrerix.kosherfish.views.fragment.FishCheckFragment;
import com.melrerix.kosherfish.views.fragment.FishDetailsFragment;
import com.melrerix.kosherfish.views.fragment.FishNotFoundFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so tests can step the lifecycle after launch. After recreate() the activity must be
     * read from it again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start, postCreate and resume, so the search screen is showing when
        // each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // A stopped activity leaves EventBus, so later tests' events never reach it.
        if (!activity.isDestroyed())
            controller.pause().stop().destroy();
    }

    /**
     * Mimics a user. The looper is idled after the click so that work the click posted finishes
     * before any assertion.
     */
    private void check(String name) {
        ((EditText) activity.findViewById(R.id.edt_fish_name)).setText(name);
        activity.findViewById(R.id.btn_fish_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every test tells the screens apart by the fragment class attached to this container.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The toolbar's navigation button has no id to look up, so it is found as the ImageButton
     * child. Null means the toolbar shows no such button.
     */
    private View homeArrow() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                return toolbar.getChildAt(i);
        return null;
    }

    @Test
    public void startShowsSearchScreenAndBannerAndInitialisesAdsOnce() {
        assertEquals(View.VISIBLE, homeArrow().getVisibility());
        assertTrue(shown() instanceof FishCheckFragment);
        EditText field = activity.findViewById(R.id.edt_fish_name);
        assertEquals(activity.getString(R.string.hint_fish_name), field.getHint().toString());
        assertEquals("Check", ((TextView) activity.findViewById(R.id.btn_fish_check)).getText().toString());
        AdView adView = activity.findViewById(R.id.ad_view);
        // A non-null request shows that the activity called loadAd on the banner.
        assertNotNull(adView.request);

        // A second activity goes through its whole lifecycle, yet the count stays at one. This
        // shows the ads setup runs once and is not repeated per activity.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertEquals(1, gv.a().b.initializations);
        assertEquals(activity.getString(R.string.banner_ad_app_id), gv.a().b.appId);
    }

    @Test
    public void searchShowsOneRowPerMatchingFish() {
        check("bass");

        assertTrue(shown() instanceof FishDetailsFragment);
        ListView list = activity.findViewById(android.R.id.list);
        StringBuilder families = new StringBuilder();
        // Row order counts, since the joined string is compared whole.
        for (int i = 0; i < list.getCount(); i++)
            families.append(((Fish) list.getItemAtPosition(i)).primaryFamily).append(';');
        assertEquals("Bass;Drum;Sea Bass;Sunfish;", families.toString());

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Family: Bass", ((TextView) row.findViewById(R.id.tv_details_primary_family)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_details_other_names)).getText().toString().contains("Striped Bass"));
        assertEquals("Status: Kosher", ((TextView) row.findViewById(R.id.tv_details_kosher_status)).getText().toString());
        // The first Bass row is expected to have its notes hidden, which is what the adapter does
        // when notes are empty.
        assertEquals(View.GONE, row.findViewById(R.id.tv_details_notes).getVisibility());
        ImageView picture = row.findViewById(R.id.img_fish);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, picture.getDrawable().getIntrinsicWidth());
        // The picture fills the screen width at a height of 40/64 of it. On a 320 px screen that
        // is 320 by 200, using integer division.
        assertEquals(screenWidth * 40 / 64, picture.getDrawable().getIntrinsicHeight());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_image_via_wiki).getVisibility());
    }

    @Test
    public void searchWithNoMatchShowsNotFound() {
        check("Shark");

        assertTrue(shown() instanceof FishNotFoundFragment);
    }

    @Test
    public void blankNameShowsHintAsErrorAndStays() {
        // A name of spaces alone must count as blank.
        check("   ");

        EditText field = activity.findViewById(R.id.edt_fish_name);
        assertEquals(field.getHint().toString(), field.getError().toString());
        assertTrue(shown() instanceof FishCheckFragment);
        // No back stack entry shows that no fragment transaction ran.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void homeArrowAndBackKeyReturnToSearch() {
        check("bass");
        // The home arrow undoes the transaction a successful search added.
        homeArrow().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FishCheckFragment);

        check("Shark");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FishCheckFragment);
        // Back pops the not-found screen rather than finishing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rotationReinflatesSearchScreenInPlace() {
        View before = activity.findViewById(R.id.edt_fish_name);

        // Switches the qualifiers to landscape. configurationChange then applies the new
        // configuration to the running activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        // The same instance shows the activity was not recreated, yet the new view shows its
        // layout was inflated again.
        assertSame(activity, controller.get());
        assertNotSame(before, activity.findViewById(R.id.edt_fish_name));
        check("mullet");
        assertTrue(shown() instanceof FishDetailsFragment);
    }

    @Test
    public void recreationKeepsShownScreenAndOneSearchScreen() {
        check("bass");
        // recreate() builds a new activity from saved state, so the old reference is stale.
        controller.recreate();
        activity = controller.get();
        assertTrue(shown() instanceof FishDetailsFragment);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FishCheckFragment);
        // A single fragment shows that recreation restored the search fragment without adding a
        // second one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void lifecycleReachesBanner() {
        AdView adView = activity.findViewById(R.id.ad_view);

        // Each controller step must reach the banner, as the flags the AdView keeps show.
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }
}
