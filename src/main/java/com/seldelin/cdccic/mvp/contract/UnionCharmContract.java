/*
 * Pairs a presenter that loads advice by page and pageSize with a view that receives each list of
 * AdviceItem.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.AdviceItem;

import java.util.List;

public interface UnionCharmContract {

    interface AdviceListPresenter extends Presenter<AdviceListView> {
        void loadAdvice(int page, int pageSize);
    }

    interface AdviceListView extends BaseView {
        void onAdvicesLoaded(List<AdviceItem> advices);
    }
}
