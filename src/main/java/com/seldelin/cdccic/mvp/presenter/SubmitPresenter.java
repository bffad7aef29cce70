/*
 * Submits text content through the injected QuestionRequest and reports the result to the submit
 * view. submit shows a loading indicator first; both outcomes of the callback hide it, then either
 * finish or show the error text. The disposable from onSubscribe is kept in the inherited
 * compositeDisposable. loadHistoryPoint makes no request and only tells the view to show its
 * history point.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.SubmitContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class SubmitPresenter extends BasePresenter<SubmitContract.SubmitView, Void>
        implements SubmitContract.SubmitPresenter {

    private final QuestionRequest dataManager;

    @Inject
    public SubmitPresenter(QuestionRequest dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submit(String content) {
        if (getView() != null) {
            getView().showLoading("提交中，请稍等...");
        }
        // The first argument is fixed at 2 for every submission; the content string is passed as
        // given, with no empty check here.
        dataManager.submitQuestion(2, content, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onFinished();
                }
            }

            @Override
            public void onFailure(String error) {
                // hideLoading comes before showMessage, so the indicator is gone by the time the
                // error text appears.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showMessage(error);
                }
            }
        });
    }

    /**
     * Synchronous and without any request; it always passes true to the view when a view is
     * attached.
     */
    @Override
    public void loadHistoryPoint() {
        if (getView() != null) {
            getView().showHistoryPoint(true);
        }
    }
}
