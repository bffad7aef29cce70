/*
 * Declares only a view that receives a RechargeOrder, alongside BaseView loading and messages.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.pay.RechargeOrder;

public interface RechargeContract {
    interface RechargeView extends BaseView {
        void showRechargeOrder(RechargeOrder payOrder);
    }
}
