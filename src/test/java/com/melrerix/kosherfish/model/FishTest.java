/*
 * Writes one Fish into a parcel and reads it back through CREATOR. All five fields are compared at
 * once, joined with '|', so a swapped or lost field fails.
 */
package com.melrerix.kosherfish.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishTest {

    @Test
    public void comesBackWholeFromParcel() {
        Parcel parcel = Parcel.obtain();
        new Fish("Cod", "Haddock", "Freshwater Cod is Not Kosher", "atlanticcod.jpg", "Kosher").writeToParcel(parcel, 0);
        // Reading starts where writing stopped, so the parcel is rewound first.
        parcel.setDataPosition(0);

        Fish fish = Fish.CREATOR.createFromParcel(parcel);

        assertEquals("Cod|Haddock|Freshwater Cod is Not Kosher|atlanticcod.jpg|Kosher", fish.primaryFamily + "|"
                + fish.otherNames + "|" + fish.notes + "|" + fish.imageName + "|" + fish.kosherStatus);
    }
}
