/*
 * Loads one page of owned coupons of a given type from CouponApi. Each response entry that has a
 * detail is turned into a CouponBean with a display amount and validity text, and the list goes to
 * the attached view. A failure reaches the view as a null list, so the view must treat null as the
 * error case, separate from an empty list. Each subscription is kept in compositeDisposable.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.api.CouponApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.CouponBean;
import com.seldelin.cdccic.mvp.bean.ResponseCouponPullBean;
import com.seldelin.cdccic.mvp.bean.ResponseHaveCouponBean;
import com.seldelin.cdccic.mvp.contract.CouponListContract;
import com.seldelin.cdccic.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 我的优惠券（按状态）
 */
public class CouponListPresenter extends BasePresenter<CouponListContract.CouponListView, Void>
        implements CouponListContract.CouponListPresenter {

    private final CouponApi repository;

    @Inject
    public CouponListPresenter(CouponApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadCoupons(int type, int page, int pageSize) {
        // The type goes to the API as a string, and conversion happens in map before the scheduler
        // transformer is applied.
        Disposable disposable = repository
                .loadOwnedCoupons(String.valueOf(type), page, pageSize)
                .map(list -> convertCoupons(list))
                .compose(RxSchedulers.schedulers())
                .subscribe(list -> showCoupons(list), e -> showCouponsError(e));

        // Keeps the subscription in the shared compositeDisposable so it can be disposed together
        // with the presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void showCoupons(List<CouponBean> list) throws Exception {
        // The view may be gone by the time data arrives, so the null check skips delivery instead
        // of failing.
        if (getView() != null) {
            getView().onCouponsLoaded(list);
        }
    }

    private void showCouponsError(Throwable e) throws Exception {
        if (getView() != null) {
            // The Throwable is dropped. null is the only failure signal the view gets, while an
            // empty list means no coupons.
            getView().onCouponsLoaded(null);
        }
    }

    private List<CouponBean> convertCoupons(List<ResponseHaveCouponBean> list) {
        List<CouponBean> couponBeans = new ArrayList<>();
        // Entries with a null detail are skipped, so the result can be shorter than the input. A
        // null input list throws here, and RxJava routes that to the error callback.
        for (ResponseHaveCouponBean bean : list) {
            if (bean.getDetail() != null) {
                couponBeans.add(convertCoupon(bean.getDetail()));
            }
        }
        return couponBeans;
    }

    private CouponBean convertCoupon(ResponseCouponPullBean bean) {
        CouponBean coupon = new CouponBean();

        coupon.setId(bean.getId());
        coupon.setIcon(bean.getImg());
        // amount is read as hundredths. 1250 becomes 12.50, and stripping zeros gives 12.5. 1000
        // becomes 10.00, which strips to 1E+1, and toPlainString prints that as 10.
        coupon.setAmount(new BigDecimal(bean.getAmount()).movePointLeft(2).stripTrailingZeros().toPlainString());
        coupon.setCondition(bean.getThresholdIntro());
        coupon.setTicketName(bean.getTicketName());
        coupon.setDetail(bean.getIntro());
        // Every coupon that comes from loadOwnedCoupons is marked as held.
        coupon.setHave(true);
        // The validity text puts the 有效期 prefix before the two dot-formatted dates, joined by a
        // hyphen.
        coupon.setTemp(String.format("有效期%s-%s",
                DateUtils.formatDot(bean.getValidateStart()), DateUtils.formatDot(bean.getValidateEnd())));

        return coupon;
    }
}
