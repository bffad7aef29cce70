/*
 * Loads a page of suggestions through QuestionRequest and shows them in a SuggestionView. The
 * response is converted by the static SuggestionPresenter.toSuggestions, and the resulting list
 * reaches the view through the private showSuggestions helper. Failures show the error text
 * through showMessage.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.contract.SuggestionContract;
import com.seldelin.cdccic.common.callback.ResultCallback;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PsychSuggestionPresenter extends BasePresenter<SuggestionContract.SuggestionView, Void> implements SuggestionContract.SuggestionContractPresenter {

    private final QuestionRequest repository;

    @Inject
    public PsychSuggestionPresenter(QuestionRequest repository) {
        this.repository = repository;
    }

    @Override
    public void loadSuggestions(int page, int pageSize) {
        // Passes the fixed first argument 3 ahead of page and pageSize, the same value
        // PsychSubmitPresenter uses when submitting.
        repository.loadQuestions(3, page, pageSize, new ResultCallback<ConsultDetailItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ConsultDetailItem item) {
                // The conversion runs even when no view is attached; the null check only happens
                // afterwards, inside showSuggestions.
                showSuggestions(SuggestionPresenter.toSuggestions(item));
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().showMessage(error);
                }
            }
        });
    }

    /**
     * Takes a raw List, so nothing here constrains the element type that the view receives.
     */
    private void showSuggestions(List suggestions) {
        if (getView() != null) {
            getView().showSuggestions(suggestions);
        }
    }
}
