/*
 * Presenter for a submit screen. Within one call, submit calls showLoading, hideLoading and
 * onSubmitSuccess on the view in that order. notifyResult always asks the view to show a positive
 * result.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.LoginContract;

import javax.inject.Inject;

public class SubmitPresenter3 extends BasePresenter<LoginContract.SubmitView,Void>
        implements LoginContract.SubmitContract {

    private final QuestionRequest repository;

    @Inject
    public SubmitPresenter3(QuestionRequest repository) {
        this.repository = repository;
    }

    @Override
    public void submit(String content) {
        if (getView()!=null){
            getView().showLoading("提交中，请稍等...");
        }

        // The view is checked again before each group of calls, since it may have been detached.
        if (getView()!=null){
            getView().hideLoading();
            getView().onSubmitSuccess();
        }
    }

    @Override
    public void notifyResult() {
        if (getView()==null){
            return;
        }

        getView().showResult(true);
    }
}
