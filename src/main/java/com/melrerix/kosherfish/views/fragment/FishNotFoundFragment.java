/*
 * Static screen shown after a search that matched nothing; it only inflates its layout and holds
 * no state. MainActivity swaps it in on a not-found event and adds it to the back stack, so back
 * returns to the search.
 */
package com.melrerix.kosherfish.views.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrerix.kosherfish.R;

public final class FishNotFoundFragment extends Fragment {

    /**
     * Tag used both for the container replace and for the back stack entry.
     */
    public static final String TAG_FRAGMENT = "fragment.fish.not.found";

    public static FishNotFoundFragment newInstance() {
        Bundle bundle = new Bundle();

        FishNotFoundFragment fragment = new FishNotFoundFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across activity recreation like the search fragment, although it keeps no
        // fields.
        setRetainInstance(true);
    }

    /**
     * Creates the fragment's view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_fish_not_found, container, false);
    }
}
