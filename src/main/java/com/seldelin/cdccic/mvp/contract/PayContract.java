/*
 * Covers paying for an order. The presenter loads the Order, loads receipts with a purse id and
 * integer amount, and creates a PayOrder from type, trade number, purse type and user type code.
 * The view shows each result, confirms payment, or shows error text.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.pay.Order;
import com.seldelin.cdccic.mvp.bean.pay.PayOrder;

public interface PayContract {
    interface PayContractPresenter extends Presenter<PayContractView> {
        void loadOrder(String orderId);

        void loadReceipts(String orderId, String purseId, int amount);

        void createPayOrder(String orderType, String outTradeNo, int purseType, String userTypeCode);
    }

    interface PayContractView extends BaseView {
        void showOrder(Order order);

        void showPayOrder(PayOrder payOrder);

        void onPaySuccess();

        void showError(String msg);
    }
}
