/*
 * Binds the search fragment's button and name field from an inflated view and routes the button's
 * clicks to onFishCheck. unbind undoes this exactly once. It writes directly into the fragment's
 * package-private fields, which is why it sits in the same package.
 */
package com.melrerix.kosherfish.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.kosherfish.R;

public class FishCheckFragment_ViewBinding<T extends FishCheckFragment> implements Unbinder {
    protected T target;

    private View fishCheckView;

    public FishCheckFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the button id; the quoted text names the field and method in
        // that error message.
        view = Utils.findRequiredView(source, R.id.btn_fish_check, "field 'mBtnCheckFish' and method 'onFishCheck'");
        target.mBtnCheckFish = Utils.castView(view, R.id.btn_fish_check, "field 'mBtnCheckFish'", Button.class);
        fishCheckView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap triggers one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Casts the clicked view to Button to match onFishCheck's parameter type.
                target.onFishCheck(Utils.castParam(clickedView, "doClick", 0, "onFishCheck", 0, Button.class));
            }
        });
        target.mEdtFishName = Utils.findRequiredViewAsType(source, R.id.edt_fish_name, "field 'mEdtFishName'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnCheckFish = null;
        target.mEdtFishName = null;

        // Removing the listener lets the button stop calling back into a fragment whose views were
        // released.
        fishCheckView.setOnClickListener(null);
        fishCheckView = null;

        this.target = null;
    }
}
