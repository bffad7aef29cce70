/*
 * Binds the ValidateVerifyCodePayPwdActivity view fields to views in its layout through Butter
 * Knife. The constructor fills the five fields from the given root view, and unbind clears them
 * again so the activity stops holding its views. One binding object serves one target.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TimerLayout;
import com.seldelin.cdccic.widget.TitleBarView;

public class ValidateVerifyCodePayPwdActivity_ViewBinding<T extends ValidateVerifyCodePayPwdActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ValidateVerifyCodePayPwdActivity_ViewBinding(T target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the view tree or the view has the
        // wrong type, naming the field in its message.
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tlCode = Utils.findRequiredViewAsType(view, R.id.tl_code, "field 'tlCode'", TimerLayout.class);
        target.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btnNext'", Button.class);
        target.tvHint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tlCode = null;
        target.etCode = null;
        target.btnNext = null;
        target.tvHint = null;
    }
}
