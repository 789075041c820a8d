/*
 * Runs one fish-name search each time checkFish is called. It reads the name from the view and,
 * for an empty name, asks the view to show its error. Otherwise it queries the database helper and
 * posts exactly one event on the default event bus: a list event when anything matched, a
 * not-found event when nothing did. MainActivity subscribes to both events and switches fragments.
 */
package com.melrerix.kosherfish.presenter;

import com.melrerix.kosherfish.db.DBHelper;
import com.melrerix.kosherfish.model.Fish;
import com.melrerix.kosherfish.model.event.FishListEvent;
import com.melrerix.kosherfish.model.event.FishNotFoundEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class FishCheckPresenter implements FishCheckContract.Presenter {

    private FishCheckContract.View view;

    public FishCheckPresenter(FishCheckContract.View view) {
        this.view = view;
    }

    @Override
    public void checkFish() {

        String fishName = view.getFishName();

        // An empty name never reaches the database. The view reports it instead, and the view's
        // getFishName already trims, so whitespace-only input lands here too.
        if (fishName.equals(""))
            view.showError();
        else {
            ArrayList<Fish> foundFishes = DBHelper.getInstance().searchFishesByName(fishName);
            // Any non-empty result, even a single fish, goes to the details screen.
            if (foundFishes.size() > 0)
                EventBus.getDefault().post(new FishListEvent(foundFishes));
            else
                EventBus.getDefault().post(new FishNotFoundEvent());
        }
    }
}
