/*
 * Connects an ActiveJoinAdapter.ViewHolder to the four views of its row layout and later lets them
 * go. The constructor finds each view by id inside the row and stores it in the holder's matching
 * field. unbind sets those fields and the stored target to null, so it can run only once per
 * binding.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ActiveJoinAdapter$ViewHolder_ViewBinding<T extends ActiveJoinAdapter.ViewHolder> implements Unbinder {

    /**
     * Keeps the holder so unbind can reach it; it is set to null once unbind has run, and that is
     * what the repeat-call check looks for.
     */
    protected T target;


    @UiThread
    public ActiveJoinAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;


        // findRequiredViewAsType throws an error that names the field when the id is missing or
        // the view has another type, so the row layout must hold all four ids with these view
        // types.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_image_view, "field 'tagView'", ImageView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'contentView'", TextView.class);
        target.tempView = Utils.findRequiredViewAsType(source, R.id.temp_view, "field 'tempView'", TextView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.tagView = null;
        target.contentView = null;
        target.tempView = null;

        this.target = null;
    }
}
