/*
 * Connects the five views of one investigation row to InvestigationListAdapter.ViewHolder by
 * resource id and casts each one to its field type. Each view is required, so a missing id fails
 * when the holder is built. unbind sets the same fields and the target to null, and refuses to run
 * a second time.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.seldelin.cdccic.R;

public class InvestigationListAdapter$ViewHolder_ViewBinding<T extends InvestigationListAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the target until unbind. Once it is null, any further unbind throws.
     */
    protected T target;

    @UiThread
    public InvestigationListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tagView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tag_image_view, "field 'tagView'", ImageView.class);
        target.titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.tempView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.temp_view, "field 'tempView'", TextView.class);
        target.countView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", TextView.class);
        target.joinView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.join_count_view, "field 'joinView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once the bindings are cleared, they cannot be cleared again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tagView = null;
        target.titleView = null;
        target.tempView = null;
        target.countView = null;
        target.joinView = null;

        this.target = null;
    }
}
