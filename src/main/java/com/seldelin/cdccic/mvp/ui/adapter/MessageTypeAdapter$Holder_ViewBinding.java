/*
 * Connects the icon, unread badge, title, time and content views of one message-type row to
 * MessageTypeAdapter.Holder. Each view is required and cast to its field type. unbind sets the
 * same five fields and the target to null, and it throws if called again.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.seldelin.cdccic.R;

public class MessageTypeAdapter$Holder_ViewBinding<T extends MessageTypeAdapter.Holder> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value means the bindings have already
     * been released.
     */
    protected T target;

    @UiThread
    public MessageTypeAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvUnRead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnRead'", TextView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Blocks a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIcon = null;
        target.tvUnRead = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;

        this.target = null;
    }
}
