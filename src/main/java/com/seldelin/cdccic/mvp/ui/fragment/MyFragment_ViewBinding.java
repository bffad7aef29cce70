/*
 * Binds each of the twenty @BindView fields of MyFragment to its view in the inflated layout and
 * clears them again on unbind. The constructor looks up each id in source and casts the view to
 * the field's type. unbind sets all those fields and the stored target back to null.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CircleImageView;
import com.seldelin.cdccic.widget.MyItemView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * source is the root of the fragment's inflated layout, and the constructor runs on the UI
   * thread.
   */
  @UiThread
  public MyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // source or the view has another type. A layout without any of these ids therefore fails here
    // rather than later with a null view.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'tvTitleRight'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", MyItemView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", RelativeLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvUserFlag1 = Utils.findRequiredViewAsType(source, R.id.tv_user_flag1, "field 'tvUserFlag1'", TextView.class);
    target.tvUserFlag2 = Utils.findRequiredViewAsType(source, R.id.tv_user_flag2, "field 'tvUserFlag2'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", MyItemView.class);
    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggestion'", MyItemView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", MyItemView.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.weather_view, "field 'weatherView'", TextView.class);
    target.localView = Utils.findRequiredViewAsType(source, R.id.local_view, "field 'localView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling releases the fragment's references into the view hierarchy, so no view is reached
    // through these fields after unbind.
    target.tvTitleRight = null;
    target.ivHeadImg = null;
    target.tvPhone = null;
    target.tvBalance = null;
    target.rlWallet = null;
    target.tvSetting = null;
    target.tvAbout = null;
    target.tvName = null;
    target.tvActivity = null;
    target.ivIdentity = null;
    target.llUserInfo = null;
    target.tvOrder = null;
    target.tvUserFlag1 = null;
    target.tvUserFlag2 = null;
    target.tvSign = null;
    target.tvConsult = null;
    target.tvSuggestion = null;
    target.tvCoupon = null;
    target.weatherView = null;
    target.localView = null;

    // Clearing target last is what the null check above relies on.
    this.target = null;
  }
}
