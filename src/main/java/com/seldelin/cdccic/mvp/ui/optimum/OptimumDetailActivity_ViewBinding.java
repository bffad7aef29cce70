/*
 * Binds only the recycler view of OptimumDetailActivity; the activity looks up the header's views
 * itself because they live in a separately inflated layout. unbind clears the field and the
 * target, so a second call throws.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.headerview.HeaderRecyclerView;

public class OptimumDetailActivity_ViewBinding<T extends OptimumDetailActivity> implements Unbinder {

    protected T target;

    @UiThread
    public OptimumDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", HeaderRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;

        this.target = null;
    }

}
