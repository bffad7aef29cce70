/*
 * Like CouponContract, but its loadCoupons also takes an int type, and its view has only one
 * callback, for the loaded list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.CouponBean;

import java.util.List;

public interface CouponListContract {

    interface CouponListPresenter extends Presenter<CouponListView> {
        void loadCoupons(int type, int page, int pageSize);
    }

    interface CouponListView extends BaseView {
        void onCouponsLoaded(List<CouponBean> coupons);
    }
}
