/*
 * The presenter loads one Bill by its string id, and the view shows the Bill it receives.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Bill;

public interface BillContract {

    interface BillPresenterContract extends Presenter<BillView> {
        void loadBill(String billId);
    }

    interface BillView extends BaseView{
        void showBill(Bill bill);
    }
}
