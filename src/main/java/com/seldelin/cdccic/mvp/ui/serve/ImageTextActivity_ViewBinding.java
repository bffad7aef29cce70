/*
 * Assigns the ImageTextActivity title bar field from an inflated layout and nulls it when unbind
 * is called.
 */
package com.seldelin.cdccic.mvp.ui.serve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class ImageTextActivity_ViewBinding<T extends ImageTextActivity> implements Unbinder {
    protected T target;

    /**
     * The lookup is required, so a layout without title_bar, or with the wrong view class there,
     * fails here.
     */
    @UiThread
    public ImageTextActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBarView = null;

        this.target = null;
    }
}
