/*
 * Connects the ModifyPayPwdActivity title bar, password grid and next button to views in an
 * inflated layout, and nulls them again in unbind.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;
import com.seldelin.cdccic.widget.gridpasswordview.GridPasswordView;

public class ModifyPayPwdActivity_ViewBinding<T extends ModifyPayPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a missing id, or a view of the wrong class, fails here and names
     * the field.
     */
    @UiThread
    public ModifyPayPwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", GridPasswordView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    /**
     * Clears the stored target first, so a repeated call throws; it then releases the three view
     * references.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.payPassword = null;
        target.btnNext = null;
    }
}
