/*
 * Finds the ten views of a card row in the wallet list and stores them in the holder. These
 * include a background image, an attention icon, and an option layout with its action links and
 * divider. unbind sets all of them to null again. After that, target stays null and any further
 * unbind throws IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

/**
 * 钱包ViewHolder绑定.
 */
public class WalletAdapter$WalletViewHolder_ViewBinding<T extends WalletAdapter.WalletViewHolder> implements Unbinder {
    /**
     * Holder whose fields this binding fills; null after unbind.
     */
    protected T target;

    @UiThread
    public WalletAdapter$WalletViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'title'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.welfare_balance, "field 'balance'", TextView.class);
        target.validTemp = Utils.findRequiredViewAsType(source, R.id.welfare_valid_temp, "field 'validTemp'", TextView.class);
        target.attention = Utils.findRequiredViewAsType(source, R.id.welfare_attention, "field 'attention'", ImageView.class);
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.welfare_img_iv, "field 'bgImg'", ImageView.class);
        // optLayout is looked up as a plain View with no type check, matching its declared type in
        // the holder.
        target.optLayout = Utils.findRequiredView(source, R.id.welfare_opt_layout, "field 'optLayout'");
        target.optBuss = Utils.findRequiredViewAsType(source, R.id.welfare_opt_buss, "field 'optBuss'", TextView.class);
        // bussLine must be a TextView in the layout, or construction throws.
        target.bussLine = Utils.findRequiredViewAsType(source, R.id.opt_buss_line, "field 'bussLine'", TextView.class);
        target.optOnline = Utils.findRequiredViewAsType(source, R.id.welfare_opt_online, "field 'optOnline'", TextView.class);
        // Both this binding and the common-row binding look up welfare_opt_info and
        // welfare_opt_online, so both row layouts must define these ids.
        target.optInfo = Utils.findRequiredViewAsType(source, R.id.welfare_opt_info, "field 'optInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.balance = null;
        target.validTemp = null;
        target.attention = null;
        target.bgImg = null;
        target.optLayout = null;
        target.optBuss = null;
        target.bussLine = null;
        target.optOnline = null;
        target.optInfo = null;

        this.target = null;
    }
}
