/*
 * Paged loading of suggestions by page number and page size. The presenter hands each page of
 * SuggestionBean items to the view.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;

import java.util.List;

public interface SuggestionContract {
    interface SuggestionContractPresenter extends Presenter<SuggestionView> {
        void loadSuggestions(int page, int pageSize);
    }

    interface SuggestionView extends BaseView {
        void showSuggestions(List<SuggestionBean> list);
    }
}
