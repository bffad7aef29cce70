/*
 * Declares a view that shows SuggestionBean lists. The presenter extends Presenter without a type
 * argument, so its attachView accepts any BaseView.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;

import java.util.List;

public interface HistoryContract {
    interface SuggestionContract extends Presenter {
    }

    interface SuggestionView extends BaseView {
        void showSuggestions(List<SuggestionBean> list);
    }
}
