/*
 * The presenter sends a verification code for an account and module, then verifies a code for an
 * account. The view receives the sent result as a VerifyPhone, then a finish callback.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;

public interface VerifyPhoneContract {

    interface VerifyCodeContract extends Presenter<VerifyCodeView> {
        void sendVerifyCode(String account, String module);

        void verifyCode(String account, String code);
    }

    interface VerifyCodeView extends BaseView {
        void onCodeSent(VerifyPhone verifyPhone);

        void onFinished();
    }

}
