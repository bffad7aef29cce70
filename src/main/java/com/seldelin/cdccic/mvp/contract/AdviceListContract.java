/*
 * Paged loading of AdviceItem lists filtered by an integer types value, by page number and page
 * size, with a view that shows each page.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.AdviceItem;

import java.util.List;

public interface AdviceListContract {

    interface AdvicePresenterContract extends Presenter<AdviceView> {
        void loadAdvices(int types, int pageNum, int pageSize);
    }

    interface AdviceView extends BaseView {
        void showAdvice(List<AdviceItem> items);
    }
}
