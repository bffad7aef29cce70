/*
 * Connects the views of one coupon row to the matching fields of
 * FragmentCouponItemAdapter.ViewHolder, and clears them again. The constructor finds each required
 * view in the source view by resource id and writes it into the holder. Where the field has a view
 * subclass type, the view is cast to that type. As a result, every field is set before the holder
 * binds any data. unbind then sets those same fields and the stored target to null.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.seldelin.cdccic.R;

public class FragmentCouponItemAdapter$ViewHolder_ViewBinding<T extends FragmentCouponItemAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields are filled. It is null after unbind, and that null is how a repeat
     * call is detected.
     */
    protected T target;

    /**
     * Each lookup is required: ButterKnife throws if an id is missing from the inflated layout,
     * and the quoted field name appears in that error.
     */
    @UiThread
    public FragmentCouponItemAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.optImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.opt_image_view, "field 'optImageView'", ImageView.class);
        // leftLayout and toScanView are declared as plain View in the holder, so they are looked
        // up without a type cast.
        target.leftLayout = butterknife.internal.Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout'");
        target.tagImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tag_image_view, "field 'tagImageView'", ImageView.class);
        target.toScanView = butterknife.internal.Utils.findRequiredView(source, R.id.to_scan_view, "field 'toScanView'");
        target.bgImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bg_image_view, "field 'bgImageView'", ImageView.class);
        target.iconImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
        target.amountView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountView'", TextView.class);
        target.conditionView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.condition_text_view, "field 'conditionView'", TextView.class);
        target.limitView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.limit_text_view, "field 'limitView'", TextView.class);
        target.timeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeView'", TextView.class);
        target.detailView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.detail_text_view, "field 'detailView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of quietly clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.optImageView = null;
        target.leftLayout = null;
        target.tagImageView = null;
        target.toScanView = null;
        target.bgImageView = null;
        target.iconImageView = null;
        target.amountView = null;
        target.conditionView = null;
        target.limitView = null;
        target.timeView = null;
        target.detailView = null;

        // Dropping the target ends this binder's link to the holder.
        this.target = null;
    }
}
