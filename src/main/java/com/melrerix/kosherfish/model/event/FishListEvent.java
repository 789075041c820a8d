/*
 * Event posted on the default event bus to carry the fish that matched a name search.
 */
package com.melrerix.kosherfish.model.event;

import com.melrerix.kosherfish.model.Fish;

import java.util.ArrayList;

public final class FishListEvent {

    public ArrayList<Fish> fishes;

    public FishListEvent(ArrayList<Fish> fishes) {
        this.fishes = fishes;
    }

}
