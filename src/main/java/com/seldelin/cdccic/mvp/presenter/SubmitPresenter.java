package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ConfigRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.SubmitContract;

import javax.inject.Inject;

public class SubmitPresenter extends BasePresenter<SubmitContract.SubmitView, Void>
        implements SubmitContract.SubmitPresenter {

    private final ConfigRequest dataManager;

    @Inject
    public SubmitPresenter(ConfigRequest dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submit(String content) {
        if (getView() != null) {
            getView().showLoading("提交中，请稍等...");
        }
        if (getView() != null) {
            getView().hideLoading();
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
