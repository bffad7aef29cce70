package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.pay.RechargeOrder;

public interface RechargeContract {
    interface RechargeView extends View2 {
        void showRechargeOrder(RechargeOrder payOrder);
    }
}
