/*
 * Connects the eleven view fields of a CouponPullAdapter.ViewHolder to views found by id in the
 * coupon row, and clears them on unbind. leftLayout and toScanView are plain View lookups with no
 * cast, because their fields are typed View; the rest are cast to ImageView or TextView. Unlike
 * the consult bindings, unbind drops the target reference before nulling the fields. This works
 * because it clears them through a local copy.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class CouponPullAdapter$ViewHolder_ViewBinding<T extends CouponPullAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CouponPullAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of a different class makes this call throw, and the message names
        // the field.
        target.bgImageView = Utils.findRequiredViewAsType(source, R.id.bg_image_view, "field 'bgImageView'",
                ImageView.class);
        target.leftLayout = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout'");
        target.optImageView = Utils.findRequiredViewAsType(source, R.id.opt_image_view, "field 'optImageView'",
                ImageView.class);
        target.toScanView = Utils.findRequiredView(source, R.id.to_scan_view, "field 'toScanView'");
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'",
                ImageView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountView'",
                TextView.class);
        target.conditionView = Utils.findRequiredViewAsType(source, R.id.condition_text_view, "field 'conditionView'",
                TextView.class);
        target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_text_view, "field 'limitView'",
                TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeView'",
                TextView.class);
        target.detailView = Utils.findRequiredViewAsType(source, R.id.detail_text_view, "field 'detailView'",
                TextView.class);
        target.pullView = Utils.findRequiredViewAsType(source, R.id.pull_text_view, "field 'pullView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first still lets a repeated unbind hit the check above.
        this.target = null;

        target.bgImageView = null;
        target.leftLayout = null;
        target.optImageView = null;
        target.toScanView = null;
        target.iconImageView = null;
        target.amountView = null;
        target.conditionView = null;
        target.limitView = null;
        target.timeView = null;
        target.detailView = null;
        target.pullView = null;
    }
}
