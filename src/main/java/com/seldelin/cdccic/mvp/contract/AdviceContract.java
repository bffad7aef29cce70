/*
 * Paged loading of AdviceItem lists for a given id, by page number and page size, with a view that
 * shows each loaded list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.AdviceItem;

import java.util.List;

public interface AdviceContract {
    interface AdviceContractPresenter extends Presenter<AdviceListView> {
        void loadAdvice(int id, int page, int pageSize);
    }

    interface AdviceListView extends BaseView {
        void showAdvice(List<AdviceItem> items);
    }
}
