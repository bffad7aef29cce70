package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;

public interface VerifyPhoneContract {

    interface VerifyCodeContract extends Presenter<LoginView> {
        void sendVerifyCode(String account, String module);

        void verifyCode(String account, String code);
    }

    interface LoginView extends View2 {
        void onCodeSent(VerifyPhone verifyPhone);

        void onFinished();
    }

}
