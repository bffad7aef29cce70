/*
 * Binds the title bar and the custom recycler view of OrderTypeListActivity and clears both on
 * unbind. A missing id or wrong type fails during binding; after unbind, a second call throws
 * IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

public class OrderTypeListActivity_ViewBinding<T extends OrderTypeListActivity> implements Unbinder {
    /**
     * Null once unbound; this is the cleared-state check.
     */
    protected T target;

    @UiThread
    public OrderTypeListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", CustomRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.recyclerview = null;

        this.target = null;
    }
}
