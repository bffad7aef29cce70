/*
 * Finds the five text views of the wallet list's first row and keeps them in the holder until
 * unbind clears them. These are the title, the balance, the view with id welfare_valid_temp and
 * the two action links. unbind works once; the cleared target makes a second call throw
 * IllegalStateException.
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
public class WalletAdapter$WalletCommonViewHolder_ViewBinding<T extends WalletAdapter.WalletCommonViewHolder> implements Unbinder {
    /**
     * Holder being filled; null once unbind has run.
     */
    protected T target;

    @UiThread
    public WalletAdapter$WalletCommonViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'title'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.welfare_balance, "field 'balance'", TextView.class);
        // The field temp is tied to welfare_valid_temp, the same id that WalletViewHolder maps to
        // validTemp.
        target.temp = Utils.findRequiredViewAsType(source, R.id.welfare_valid_temp, "field 'temp'", TextView.class);
        target.optOnline = Utils.findRequiredViewAsType(source, R.id.welfare_opt_online, "field 'optOnline'", TextView.class);
        target.optInfo = Utils.findRequiredViewAsType(source, R.id.welfare_opt_info, "field 'optInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.balance = null;
        target.temp = null;
        target.optOnline = null;
        target.optInfo = null;

        this.target = null;
    }
}
