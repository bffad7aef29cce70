/*
 * Paged loading of Optimum items by page, page size and an integer optimumType, with a view that
 * shows each loaded list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Optimum;

import java.util.List;

public interface OptimumContract {
    interface OptimumContractPresenter extends Presenter<OptimumView> {
        void loadOptimum(int page, int pageSize, int optimumType);
    }

    interface OptimumView extends BaseView {
        void showOptimumList(List<Optimum> overviewList);
    }
}
