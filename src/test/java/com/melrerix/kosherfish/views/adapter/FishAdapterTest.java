/*
 * Builds one FishAdapter row for a fish with empty other names, null notes and an image name that
 * matches no picture. It checks that each of those parts is hidden while the family and status
 * stay visible.
 */
package com.melrerix.kosherfish.views.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.melrerix.kosherfish.R;
import com.melrerix.kosherfish.model.Fish;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishAdapterTest {

    @Test
    public void emptyPartsAndMissingPictureAreHidden() {
        // A plain Activity supplies the themed context the row is inflated with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Fish> fishes = new ArrayList<>(Collections.singletonList(new Fish("Carp", "", null, "nosuchfish.jpg", "Kosher")));

        // With no view to reuse and no parent, the adapter inflates a fresh row.
        View row = new FishAdapter(activity, fishes).getView(0, null, null);

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_details_primary_family).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_details_kosher_status).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_details_other_names).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_details_notes).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.img_fish).getVisibility());
        // The credit line under the picture hides along with it.
        assertEquals(View.GONE, row.findViewById(R.id.tv_image_via_wiki).getVisibility());
    }
}
