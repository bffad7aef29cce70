/*
 * Finds the title, time, amount and payment method text views of a recharge record row and stores
 * them in the holder. unbind nulls them again. A binding can be unbound only once; a second unbind
 * throws IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

/**
 * 钱包ViewHolder绑定.
 */
public class RechargeRecordAdapter$WalletViewHolder_ViewBinding<T extends RechargeRecordAdapter.WalletViewHolder> implements Unbinder {
    /**
     * Holder being filled; null after unbind.
     */
    protected T target;

    @UiThread
    public RechargeRecordAdapter$WalletViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or wrong view type throws at construction, with the field named in the
        // message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.tempView = Utils.findRequiredViewAsType(source, R.id.temp_view, "field 'tempView'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", TextView.class);
        target.methodView = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'methodView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.tempView = null;
        target.amountView = null;
        target.methodView = null;

        this.target = null;
    }
}
