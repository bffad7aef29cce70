/*
 * Binds the phone field, password field, submit button and code timer of FindLoginPwdActivity and
 * clears them on unbind. A required id that is absent or of the wrong view type fails during
 * binding, naming the field. After unbind the target is null, so a second unbind throws
 * IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TimerLayout;

public class FindLoginPwdActivity_ViewBinding<T extends FindLoginPwdActivity> implements Unbinder {
    /**
     * Null once unbind has run; it marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public FindLoginPwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        target.timerLayout = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'timerLayout'", TimerLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etPwd = null;
        target.mBtnLogin = null;
        target.timerLayout = null;

        this.target = null;
    }
}
