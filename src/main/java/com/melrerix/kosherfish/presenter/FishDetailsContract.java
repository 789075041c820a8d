/*
 * Declares a presenter that hands back the fish list; the view side declares no methods.
 */
package com.melrerix.kosherfish.presenter;

import com.melrerix.kosherfish.model.Fish;

import java.util.ArrayList;

public interface FishDetailsContract {

    interface View {
    }

    interface Presenter {
        ArrayList<Fish> getFishes();
    }
}
