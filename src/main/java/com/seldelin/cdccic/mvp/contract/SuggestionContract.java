package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;

import java.util.List;

public interface SuggestionContract {
    interface SuggestionContractPresenter extends Presenter<SuggestionView> {
        void loadSuggestions(int page, int pageSize);
    }

    interface SuggestionView extends View2 {
        void showSuggestions(List<SuggestionBean> list);
    }
}
