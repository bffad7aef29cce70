package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;

public interface VerifyPhoneContract {

    interface VerifyCodeContract extends Presenter<VerifyCodeView> {
        void sendVerifyCode(String account, String module);

        void verifyCode(String account, String code);
    }

    interface VerifyCodeView extends View2 {
        void onCodeSent(VerifyPhone verifyPhone);

        void onFinished();
    }

}
