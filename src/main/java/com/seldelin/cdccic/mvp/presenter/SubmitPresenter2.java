package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ConfigRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.BindContract;

import javax.inject.Inject;

public class SubmitPresenter2 extends BasePresenter<BindContract.SubmitView, Void> implements BindContract.SubmitContract {

    private final ConfigRequest repository;

    @Inject
    public SubmitPresenter2(ConfigRequest repository) {
        this.repository = repository;
    }

    @Override
    public void submit(String condition) {
        if (getView() != null) {
            getView().showLoading("提交中，请稍等...");
        }


        if (getView() != null) {
            getView().hideLoading();
            getView().onSubmitFinished();
        }
    }

    @Override
    public void setLoading() {
        if (getView() != null) {
            getView().showSubmitResult(true);
        }
    }
}
