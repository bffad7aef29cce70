/*
 * Pairs a presenter that loads coupons by page and pageSize with a view that gets three callbacks:
 * the coupon list, a separate int count and a pull-finished signal.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.CouponBean;

import java.util.List;

public interface CouponContract {

    interface CouponPresenter extends Presenter<CouponView> {
        void loadCoupons(int page, int pageSize);
    }

    interface CouponView extends BaseView {
        void onCouponsLoaded(List<CouponBean> coupons);

        void onCountLoaded(int count);

        void onPullFinished();
    }
}
