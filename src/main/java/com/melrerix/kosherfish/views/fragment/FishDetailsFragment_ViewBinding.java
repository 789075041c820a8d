/*
 * Binds the list view into the details fragment's field and clears it on unbind.
 */
package com.melrerix.kosherfish.views.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FishDetailsFragment_ViewBinding<T extends FishDetailsFragment> implements Unbinder {
    protected T target;

    public FishDetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the inflated layout has no android.R.id.list or that view is not a ListView.
        target.mLvFishList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mLvFishList'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled after the first unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLvFishList = null;

        this.target = null;
    }
}
