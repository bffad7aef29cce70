/*
 * Butter Knife binding for UnionCharmFragment. It looks up the custom list by id, stores it on the
 * fragment, and clears it on unbind.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;

public class UnionCharmFragment_ViewBinding<T extends UnionCharmFragment> implements Unbinder {

    protected T target;

    @UiThread
    public UnionCharmFragment_ViewBinding(T target, View source) {
        this.target = target;

        // This throws when the id is missing from the layout or the view is not a
        // CustomRecyclerView.
        target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.customRecyclerView = null;

        // Dropping the target reference marks this binding as cleared.
        this.target = null;
    }
}
