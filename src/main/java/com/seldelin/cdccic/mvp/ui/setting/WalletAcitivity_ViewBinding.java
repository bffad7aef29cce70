/*
 * Binds the eight WalletAcitivity view fields to views in its layout through Butter Knife. The
 * constructor looks up each view by id, and unbind nulls them all so the activity no longer
 * references its views.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class WalletAcitivity_ViewBinding<T extends WalletAcitivity> implements Unbinder {
    protected T target;

    @UiThread
    public WalletAcitivity_ViewBinding(T target, View view) {
        this.target = target;
        // Every lookup is required: a missing id or a view of an unexpected type fails here,
        // naming the field. No partial binding survives a failure.
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.rlWallet = Utils.findRequiredViewAsType(view, R.id.rl_wallet, "field 'rlWallet'", LinearLayout.class);
        target.llWallet = Utils.findRequiredViewAsType(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        target.tvBalance1 = Utils.findRequiredViewAsType(view, R.id.tv_balance1, "field 'tvBalance1'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target first makes unbind one-shot. Any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvBalance = null;
        target.tabs = null;
        target.viewpager = null;
        target.appBarLayout = null;
        target.rlWallet = null;
        target.llWallet = null;
        target.tvBalance1 = null;
    }
}
