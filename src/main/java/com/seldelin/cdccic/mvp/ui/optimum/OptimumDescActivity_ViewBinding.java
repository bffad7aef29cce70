/*
 * Binds OptimumDescActivity's title bar and content view from the inflated layout, and clears them
 * again on unbind. The constructor must run before the activity touches either field.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class OptimumDescActivity_ViewBinding<T extends OptimumDescActivity> implements Unbinder {

    protected T target;

    @UiThread
    public OptimumDescActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of passing silently, because the first call sets
        // target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.tvContent = null;

        this.target = null;
    }

}
