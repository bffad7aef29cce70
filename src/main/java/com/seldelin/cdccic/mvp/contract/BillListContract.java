/*
 * The presenter loads bills by page, page size and an integer type. The view still receives a
 * single Bill object per result rather than a list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Bill;

public interface BillListContract {

    interface BillListPresenterContract extends Presenter<BillListView> {
        void loadBills(int page, int pageSize, int type);
    }

    interface BillListView extends BaseView{
        void showBills(Bill bill);
    }
}
