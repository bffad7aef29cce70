/*
 * The presenter loads the order list without any arguments, and the view shows the list of
 * OrderList items.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.OrderList;

import java.util.List;

public interface OrderListContract {
    interface OrderListContractPresenter extends Presenter<OrderListView> {
        void loadOrderList();
    }

    interface OrderListView extends BaseView {
        void showOrderList(List<OrderList> orderList);
    }
}
