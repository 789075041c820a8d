/*
 * Shows the matched fish as a list. newInstance packs the list into the arguments as parcelables,
 * and onCreate reads it back and gives it to a presenter. onCreateView binds the list view and
 * sets a FishAdapter over the presenter's list. Passing the list through arguments lets it survive
 * recreation of the fragment, and it requires Fish to be Parcelable.
 */
package com.melrerix.kosherfish.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrerix.kosherfish.R;
import com.melrerix.kosherfish.model.Fish;
import com.melrerix.kosherfish.presenter.FishDetailsContract;
import com.melrerix.kosherfish.presenter.FishDetailsPresenter;
import com.melrerix.kosherfish.views.adapter.FishAdapter;

import java.util.ArrayList;

public class FishDetailsFragment extends ListFragment implements FishDetailsContract.View {

    final public static String TAG_FRAGMENT = "fragment.fish.details";

    /**
     * ListFragment expects its list view to carry android.R.id.list, so the layout must use that
     * id.
     */
    @BindView(android.R.id.list)
    ListView mLvFishList;

    private FishDetailsContract.Presenter presenter;
    private Unbinder unbinder;

    public static FishDetailsFragment newInstance(ArrayList<Fish> fishes) {

        FishDetailsFragment fragment;
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putParcelableArrayList("bundle.fish.list", fishes);

        fragment = new FishDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments set by newInstance are restored with the fragment, so this also works after
        // recreation. A fragment made without newInstance gets null arguments and throws here.
        ArrayList<Fish> fishes = getArguments().getParcelableArrayList("bundle.fish.list");
        presenter = new FishDetailsPresenter(this, fishes);
    }

    /**
     * Creates the fragment's view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fish_details, container, false);

        // Set up UI bindings
        unbinder = ButterKnife.bind(this, view);

        // Set data source for ListView
        if (mLvFishList != null) {
            // The activity is passed as the context because FishAdapter casts it to Activity to
            // measure the screen width.
            FishAdapter fishAdapter = new FishAdapter(getActivity(), presenter.getFishes());
            mLvFishList.setAdapter(fishAdapter);
        }

        return view;
    }

    /***
     * Releases the view bindings
     */
    @Override
    public void onDestroyView() {
        // Nulls the bound list view field; the presenter and its list stay for the next
        // onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    /***
     * Get the Context of current fragment
     */
    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }


}
