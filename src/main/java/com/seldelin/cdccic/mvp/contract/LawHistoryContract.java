package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;

import java.util.List;

/**
 * Pairs a presenter that loads suggestions by pageIndex and type with a view that receives each
 * list of SuggestionBean.
 */
public interface LawHistoryContract {

    interface SuggestionPresenter extends Presenter<SuggestionView> {
        void loadSuggestions(int pageIndex, int type);
    }

    interface SuggestionView extends BaseView {
        void onSuggestionsLoaded(List<SuggestionBean> suggestions);
    }
}
