/*
 * Connects the five views of one article row to FragmentUnionCharmAdapter.ViewHolder when the
 * holder is built. Each lookup is required and typed, so a layout that lacks an id fails at
 * construction. unbind sets the fields and target to null, and a second call throws
 * IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.seldelin.cdccic.R;

public class FragmentUnionCharmAdapter$ViewHolder_ViewBinding<T extends FragmentUnionCharmAdapter.ViewHolder> implements Unbinder {
    /**
     * Set by the constructor. unbind clears it, and its null value is what stops a second unbind.
     */
    protected T target;

    @UiThread
    public FragmentUnionCharmAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.bgIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bg_image_view, "field 'bgIv'", ImageView.class);
        target.tagTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tag_text_view, "field 'tagTv'", TextView.class);
        target.titleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTv'", TextView.class);
        target.tempTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.temp_text_view, "field 'tempTv'", TextView.class);
        target.countTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Makes sure unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bgIv = null;
        target.tagTv = null;
        target.titleTv = null;
        target.tempTv = null;
        target.countTv = null;

        this.target = null;
    }
}
