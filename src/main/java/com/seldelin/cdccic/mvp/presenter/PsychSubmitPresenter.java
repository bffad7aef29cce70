/*
 * Submits a text condition through QuestionRequest and reports progress to a SubmitView. The
 * loading indicator is shown before the request starts, and both callbacks hide it before
 * reporting success or the error text. loadHistoryPoint makes no request.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.PsychSubmitContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PsychSubmitPresenter extends BasePresenter<PsychSubmitContract.SubmitView, Void> implements PsychSubmitContract.SubmitPresenter {

    private final QuestionRequest repository;

    @Inject
    public PsychSubmitPresenter(QuestionRequest repository) {
        this.repository = repository;
    }

    @Override
    public void submit(String condition) {
        if (getView() != null) {
            // The loading message is shown only if a view is attached at call time, but the
            // request is sent either way.
            getView().showLoading("提交中，请稍等...");
        }
        // The first argument is the fixed value 3, the same value PsychSuggestionPresenter passes
        // to loadQuestions.
        repository.submitQuestion(3, condition, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSubmitFinished();
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showMessage(error);
                }
            }
        });
    }

    @Override
    public void loadHistoryPoint() {
        // Tells the view to show its history point, always with true, without asking the
        // repository.
        if (getView() != null) {
            getView().showHistoryPoint(true);
        }
    }
}
