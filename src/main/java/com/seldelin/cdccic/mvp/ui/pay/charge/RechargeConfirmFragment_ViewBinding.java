/*
 * Binds the payment-row layouts and selection icons of a RechargeConfirmFragment by id from the
 * source view, each one required and type-checked, and nulls them in unbind. Only these four
 * fields are set here; the fragment finds its cancel, commit and amount views itself in initView.
 * A second unbind throws IllegalStateException because the target is cleared after the first.
 */
package com.seldelin.cdccic.mvp.ui.pay.charge;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class RechargeConfirmFragment_ViewBinding<T extends RechargeConfirmFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RechargeConfirmFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a mismatched view type fails here with the field named in the message.
    target.layoutALi = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'layoutALi'", RelativeLayout.class);
    target.layoutWeChat = Utils.findRequiredViewAsType(source, R.id.rl_wechat_pay, "field 'layoutWeChat'", RelativeLayout.class);
    target.rbALi = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbALi'", ImageView.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWeChat'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutALi = null;
    target.layoutWeChat = null;
    target.rbALi = null;
    target.rbWeChat = null;

    this.target = null;
  }
}
