package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;

public interface SubmitContract {

    interface SubmitPresenter extends Presenter<SubmitView> {
        void submit(String content);

        void enableButton();
    }

    interface SubmitView extends View2 {
        void onSubmitResult(boolean success);

        void onFinished();
    }
}
