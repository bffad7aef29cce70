package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.pay.Order;
import com.seldelin.cdccic.mvp.bean.pay.PayOrder;

public interface PayContract {
    interface PayContractPresenter extends Presenter {
    }

    interface PayContractView extends View2 {
        void showOrder(Order order);

        void showPayOrder(PayOrder payOrder);

        void showPayUrl(String url);

        void onError();
    }
}
