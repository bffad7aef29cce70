/*
 * Looks up the title bar, recycler and hint overlay of OptimumListActivity in the given root view
 * and assigns them to its fields; each one must exist with the expected type, or the lookup throws
 * with the field's name. unbind sets all three fields and the target to null, so the activity must
 * not use them afterwards, and a second unbind throws.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

public class OptimumListActivity_ViewBinding<T extends OptimumListActivity> implements Unbinder {

    protected T target;

    @UiThread
    public OptimumListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTopBar'", TitleBarView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", CustomRecyclerView.class);
        target.toastLayout = Utils.findRequiredViewAsType(source, R.id.toast_layout, "field 'toastLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, since the first call nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopBar = null;
        target.mRecycler = null;
        target.toastLayout = null;

        this.target = null;
    }

}
