/*
 * Binds the phone field, login button, code field, code timer and close icon of LoginActivity, and
 * clears them on unbind. A required id that is absent or of the wrong type fails during binding
 * with the field's name in the error. After unbind, a second call throws IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TimerLayout;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Becomes null after unbind; that null is the cleared-state check.
     */
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtCode'", EditText.class);
        target.timerLayout = Utils.findRequiredViewAsType(source, R.id.tl_get_code, "field 'timerLayout'", TimerLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.mBtnLogin = null;
        target.mEtCode = null;
        target.timerLayout = null;
        target.ivClose = null;

        this.target = null;
    }
}
