package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.Bill;

public interface BillContract {

    interface BillPresenterContract extends Presenter<BillView> {
        void loadBill(String billId);
    }

    interface BillView extends View2{
        void showBill(Bill bill);
    }
}
