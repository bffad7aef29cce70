/*
 * Loads a page of question-and-answer messages through the injected QuestionRequest and turns them
 * into SuggestionBean entries for the history view. loadSuggestions forwards the paging arguments,
 * and its success path converts the page with toSuggestions before showSuggestions hands it to the
 * view. Failure shows only the error text and sends no list. The disposable from onSubscribe is
 * kept in the inherited compositeDisposable.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.contract.LawHistoryContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class SuggestionPresenter extends BasePresenter<LawHistoryContract.SuggestionView, Void>
        implements LawHistoryContract.SuggestionPresenter {

    private final QuestionRequest dataManager;

    @Inject
    public SuggestionPresenter(QuestionRequest dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadSuggestions(int pageIndex, int pageSize) {
        // The first argument is fixed at 2; pageIndex and pageSize pass through unchanged, and no
        // page state is kept here.
        dataManager.loadQuestions(2, pageIndex, pageSize, new ResultCallback<ConsultDetailItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ConsultDetailItem item) {
                // Conversion runs before the view check in showSuggestions, so the list is built
                // even when no view is attached.
                showSuggestions(toSuggestions(item));
            }

            @Override
            public void onFailure(String error) {
                // No onSuggestionsLoaded call is made on failure, so the view keeps its current
                // list and only sees the message.
                if (getView() != null) {
                    getView().showMessage(error);
                }
            }
        });
    }

    /** A page of a thread (oldest first) as history entries, newest first: the other side's answers are replies. */
    static List<SuggestionBean> toSuggestions(ConsultDetailItem item) {
        List<SuggestionBean> list = new ArrayList<>();
        for (ConsultDetailItem.ListBean message : item.getList()) {
            SuggestionBean bean = new SuggestionBean();
            // Only a from value of 1 marks a message as not being a reply; every other value, such
            // as 2, sets reply to true.
            bean.setReply(message.getFrom() != 1);
            bean.setImgUrl(message.getImg());
            bean.setContent(message.getContent());
            bean.setTemp(message.getCreateTime());
            // Inserting each entry at index 0 reverses the page: messages A, B, C arrive as C, B,
            // A in the returned list.
            list.add(0, bean);
        }
        return list;
    }

    /**
     * The view null check lives here rather than in the callback, so toSuggestions stays free of
     * view state.
     */
    private void showSuggestions(List<SuggestionBean> list) {
        if (getView() != null) {
            getView().onSuggestionsLoaded(list);
        }
    }
}
