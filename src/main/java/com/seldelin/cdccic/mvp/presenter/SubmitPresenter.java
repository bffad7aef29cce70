package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ConfigRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.SubmitContract;

import javax.inject.Inject;

public class SubmitPresenter extends BasePresenter<SubmitContract.SubmitView, Void>
        implements SubmitContract.SubmitPresenter2 {

    private final ConfigRequest dataManager;

    @Inject
    public SubmitPresenter(ConfigRequest dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submit(String content) {
        if (getView() != null) {
            getView().showProgress("提交中，请稍等...");
        }
        if (getView() != null) {
            getView().hideProgress();
            getView().onFinished();
        }
    }

    @Override
    public void enableButton() {
        if (getView() != null) {
            getView().onSubmitResult(true);
        }
    }
}
