/*
 * Search screen with a name field and a check button, bound through ButterKnife. It creates its
 * presenter once in onCreate. A click asks the presenter to check. The presenter reads the name
 * back through getFishName and then calls showError or posts an event that the activity handles.
 * The fragment is retained across recreation. onConfigurationChanged reloads the layout into the
 * existing root and binds again, so the view fields point at the newest inflation.
 */
package com.melrerix.kosherfish.views.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melrerix.kosherfish.R;
import com.melrerix.kosherfish.presenter.FishCheckContract;
import com.melrerix.kosherfish.presenter.FishCheckPresenter;

public class FishCheckFragment extends Fragment implements FishCheckContract.View {

    /**
     * Tag under which MainActivity adds this fragment to the container.
     */
    public final static String TAG_FRAGMENT = "fragment.fish.check";

    @BindView(R.id.btn_fish_check)
    Button mBtnCheckFish;

    @BindView(R.id.edt_fish_name)
    EditText mEdtFishName;

    private Unbinder unbinder;

    private FishCheckContract.Presenter presenter;

    public static FishCheckFragment newInstance() {

        Bundle bundle = new Bundle();

        FishCheckFragment fragment = new FishCheckFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance, and so its presenter, when the activity is recreated.
        // Views are still rebuilt through onCreateView.
        setRetainInstance(true);

        // Created once per retained instance. The presenter keeps this fragment as its view for
        // its whole life.
        presenter = new FishCheckPresenter(this);
    }

    /**
     * Creates the fragment's view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fish_check, container, false);
        bindViews(view);

        return view;
    }

    /**
     * Releases the view bindings
     */
    @Override
    public void onDestroyView() {
        // Nulls the bound fields, so getFishName and showError fall back to their null checks
        // until views are bound again.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Called to reset views on Orientation Change
     *
     * @param configuration new Configuration
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Both orientations match, so any orientation change reloads the layout; an undefined
        // orientation skips it.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                || configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {


            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // The root returned by onCreateView stays in place. Only its children are removed and
            // inflated again.
            ViewGroup parent = (ViewGroup) getView();

            if (parent != null)
                parent.removeAllViewsInLayout();

            // With attachToRoot true, inflate returns the parent, and binding then finds the new
            // children under it.
            View view = inflater.inflate(R.layout.fragment_fish_check, parent, true);
            bindViews(view);

        }

    }

    @OnClick(R.id.btn_fish_check)
    public void onFishCheck(Button button) {
        if (presenter != null)
            presenter.checkFish();
    }

    private void bindViews(View view) {
        // Each call replaces the stored unbinder, so onDestroyView releases only the most recent
        // binding.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public String getFishName() {

        // Empty is the fallback when the field is unbound. The presenter treats it like empty
        // input and calls showError.
        String fishName = "";

        if (mEdtFishName != null)
            fishName = mEdtFishName.getText().toString().trim();

        return fishName;
    }

    @Override
    public void showError() {
        if (mEdtFishName != null) {
            // The field's hint text doubles as the error message, so the layout must give the
            // field a hint or toString throws.
            mEdtFishName.setError(mEdtFishName.getHint().toString());
            mEdtFishName.requestFocus();
        }
    }

}
