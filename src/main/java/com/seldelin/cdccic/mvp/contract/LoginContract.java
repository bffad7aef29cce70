package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;

public interface LoginContract {
    interface SubmitContract extends Presenter{
    }

    interface SubmitView extends View2 {
        void showLoginResult(boolean ok);

        void onLoginFinished();
    }
}
