/*
 * Looks up the date, name, content and image views of an OtherHolder row in its inflated layout,
 * stores them in the holder, and releases them on unbind. It uses the same ids as MyHolder, so
 * both row layouts must contain tv_date, tv_name, tv_content and iv_img.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ConsultDetailItemListAdapter$OtherHolder_ViewBinding<T extends ConsultDetailItemListAdapter.OtherHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ConsultDetailItemListAdapter$OtherHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDate = null;
        target.tvName = null;
        target.tvContent = null;
        target.imageView = null;

        this.target = null;
    }
}
