/*
 * Hosts one fragment container and swaps fragments when events arrive on the bus. A result list
 * opens the details fragment and a not-found event opens the not-found fragment. Both go on the
 * back stack, so back or the toolbar's up arrow returns to the search fragment. The activity
 * listens only between onStart and onStop. onCreate also sets up the toolbar, runs a one-time ads
 * setup and loads a banner, whose pause, resume and destroy follow the activity's lifecycle.
 */
package com.melrerix.kosherfish.views.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ga;
import com.google.android.gms.internal.gv;
import com.melrerix.kosherfish.R;
import com.melrerix.kosherfish.model.Fish;
import com.melrerix.kosherfish.model.event.FishListEvent;
import com.melrerix.kosherfish.model.event.FishNotFoundEvent;
import com.melrerix.kosherfish.views.fragment.FishCheckFragment;
import com.melrerix.kosherfish.views.fragment.FishDetailsFragment;
import com.melrerix.kosherfish.views.fragment.FishNotFoundFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends AppCompatActivity {

    /**
     * AdView Holds a banner ad view.
     */
    private AdView adView;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Setup actionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        actionBar = getSupportActionBar();
        // The up arrow shows even on the search screen. There it calls onBackPressed with an empty
        // back stack, which finishes the activity.
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);


        //Open fragment, unless the fragment manager restored one
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever the container holds. The tag lets the fragment be looked up
            // later by name.
            transaction.replace(R.id.fragment_container, FishCheckFragment.newInstance(), FishCheckFragment.TAG_FRAGMENT);
            transaction.commit();
        }

        // Initialize the Mobile Ads SDK.
        String appId = this.getResources().getString(R.string.banner_ad_app_id);
        gv adsManager = gv.a();
        // The null check runs inside the lock, so only the first caller does the setup. A
        // RemoteException leaves the field null, so a later onCreate tries again.
        synchronized (gv.a) {
            if (adsManager.b == null) {
                try {
                    adsManager.b = ga.b().a(this);
                    adsManager.b.b();
                    if (appId != null) {
                        adsManager.b.a(appId);
                    }
                } catch (RemoteException e) {
                    // ads stay uninitialized
                }
            }
        }

        // Set request for banner Ad
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new banner request is issued on every onCreate, including when the activity is
        // recreated.
        adView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls balanced, so the same
        // instance is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // From here until the next onStart, events posted by the search presenter have no
        // subscriber in this activity and are not replayed later.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Action after press a button on actionBar
     *
     * @param menuItem current button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home/up item is handled here; every other item goes to the superclass.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Under EventBus's default posting thread mode this runs synchronously inside checkFish.
     * checkFish is called from the search button's click, so the transaction runs on the main
     * thread.
     */
    @Subscribe
    public void onEvent(FishListEvent event) {

        ArrayList<Fish> fishes = event.fishes;

        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();

        fTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fTransaction.replace(R.id.fragment_container, FishDetailsFragment.newInstance(fishes), FishDetailsFragment.TAG_FRAGMENT);
        // Putting this on the back stack lets back pop to the search screen. For example, search,
        // then results, then back shows the search field again.
        fTransaction.addToBackStack(FishDetailsFragment.TAG_FRAGMENT);
        fTransaction.commit();

    }

    @Subscribe
    public void onEvent(FishNotFoundEvent event) {

        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();

        fTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Follows the same pattern as the result case, so back also leaves a failed search.
        fTransaction.replace(R.id.fragment_container, FishNotFoundFragment.newInstance(), FishNotFoundFragment.TAG_FRAGMENT);
        fTransaction.addToBackStack(FishNotFoundFragment.TAG_FRAGMENT);
        fTransaction.commit();

    }
}
