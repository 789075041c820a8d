/*
 * Pairs the search view, which supplies the name and shows errors, with its presenter.
 */
package com.melrerix.kosherfish.presenter;

public interface FishCheckContract {
    interface View {
        void showError();

        String getFishName();
    }

    interface Presenter {
        void checkFish();
    }
}
