/*
 * Connects the icon and title views of one order-channel row to OrderTypeListAdapter.Holder, and
 * requires both views to exist. unbind sets them and the target to null, and throws if it is
 * called a second time.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.seldelin.cdccic.R;

public class OrderTypeListAdapter$Holder_ViewBinding<T extends OrderTypeListAdapter.Holder> implements Unbinder {
    /**
     * Set to null on unbind. That null is the guard against clearing twice.
     */
    protected T target;

    @UiThread
    public OrderTypeListAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIcon = null;
        target.tvTitle = null;

        this.target = null;
    }
}
