/*
 * Holds the fish list given at construction and returns that same reference to the details view,
 * which builds its list adapter from it.
 */
package com.melrerix.kosherfish.presenter;

import com.melrerix.kosherfish.model.Fish;

import java.util.ArrayList;

public final class FishDetailsPresenter implements FishDetailsContract.Presenter {

    private FishDetailsContract.View view;
    /**
     * Not copied, so changes made to this list are seen by the adapter built on it.
     */
    private ArrayList<Fish> fishes;

    public FishDetailsPresenter(FishDetailsContract.View view, ArrayList<Fish> fishes) {
        this.view = view;
        this.fishes = fishes;
    }

    @Override
    public ArrayList<Fish> getFishes() {
        return fishes;
    }

}
