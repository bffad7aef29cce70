/*
 * Connects each view field of SafeCenterActivity to its view in the layout, and clears those
 * fields again later. The constructor looks up every id in the given source view and casts it to
 * the field's type, throwing if a required view is missing or of another type. unbind sets the
 * same fields back to null and can run only once per binding.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class SafeCenterActivity_ViewBinding<T extends SafeCenterActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public SafeCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvSetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_pwd, "field 'tvSetPayPwd'", TextView.class);
    target.llSetPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pay_pwd, "field 'llSetPayPwd'", LinearLayout.class);
    target.tvModifyPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_pay_password, "field 'tvModifyPayPassword'", TextView.class);
    target.tvForgetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pay_pwd, "field 'tvForgetPayPwd'", TextView.class);
    target.llOperatePayPwd = Utils.findRequiredViewAsType(source, R.id.ll_operate_pay_pwd, "field 'llOperatePayPwd'", LinearLayout.class);
    target.stPay = Utils.findRequiredViewAsType(source, R.id.st_pay, "field 'stPay'", Switch.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClear'", TextView.class);
    target.btnNoPass = Utils.findRequiredViewAsType(source, R.id.btn_no_pass, "field 'btnNoPass'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references keeps the activity from holding on to the old view tree after
    // unbinding.
    target.titleBar = null;
    target.tvSetPayPwd = null;
    target.llSetPayPwd = null;
    target.tvModifyPayPassword = null;
    target.tvForgetPayPwd = null;
    target.llOperatePayPwd = null;
    target.stPay = null;
    target.btnLogout = null;
    target.tvClear = null;
    target.btnNoPass = null;
  }
}
