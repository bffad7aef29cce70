/*
 * Loads claimable coupons and lets the user claim one, turning server records into CouponBean
 * objects for display. loadCoupons maps each ResponseCouponPullBean to a CouponBean, formats the
 * amount and the validity text, and sends the list, or null on error, to the view. pullCoupon
 * claims a coupon by id. On success it marks that same bean as held before telling the view which
 * position changed. Both subscriptions are added to the inherited compositeDisposable.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.CouponApi;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.CouponBean;
import com.seldelin.cdccic.mvp.bean.ResponseCouponPullBean;
import com.seldelin.cdccic.mvp.contract.CouponContract;
import com.seldelin.cdccic.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CouponPresenter extends BasePresenter<CouponContract.CouponView, Void>
        implements CouponContract.CouponPresenter {

    private final CouponApi repository;

    @Inject
    public CouponPresenter(CouponApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadCoupons(int page, int pageSize) {

        Disposable disposable = repository
                .loadPullableCoupons(page, pageSize)
                .map(list -> convertCoupons(list))
                .compose(RxSchedulers.schedulers())
                .subscribe(list -> showCoupons(list), e -> showCouponsError(e));

        compositeDisposable.add(disposable);
    }

    private void showCoupons(List<CouponBean> list) throws Exception {
        getView().onCouponsLoaded(list);
    }

    /**
     * Any error ends the load with onCouponsLoaded(null), and the throwable itself is not passed
     * on.
     */
    private void showCouponsError(Throwable e) throws Exception {
        getView().onCouponsLoaded(null);
    }

    public void pullCoupon(final int position, final CouponBean bean) {

        Disposable disposable = repository
                .claimCoupon(bean.getId())
                .compose(RxSchedulers.schedulers())
                .subscribe(obj ->  onPullSuccess(bean, position, obj), e -> onPullError(e));
        compositeDisposable.add(disposable);
    }

    /**
     * The bean is marked held only while a view is attached, and position is handed to
     * onCountLoaded unchanged.
     */
    private void onPullSuccess(CouponBean bean, int position, Object obj) throws Exception {
        if (getView() != null) {
            bean.setHave(true);
            getView().onPullFinished();
            getView().onCountLoaded(position);
        }
    }

    /**
     * A failed claim leaves the bean unchanged and only ends the pull state on the view.
     */
    private void onPullError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().onPullFinished();
        }
    }

    private List<CouponBean> convertCoupons(List<ResponseCouponPullBean> list) {
        List<CouponBean> couponBeans = new ArrayList<>();

        for(ResponseCouponPullBean bean: list){
            couponBeans.add(convertCoupon(bean));
        }

        return couponBeans;
    }

    private CouponBean convertCoupon(ResponseCouponPullBean bean){
        CouponBean coupon = new CouponBean();

        coupon.setId(bean.getId());
        coupon.setIcon(bean.getImg());
        coupon.setAmount(formatAmount(bean.getAmount()));
        coupon.setCondition(bean.getThresholdIntro());
        coupon.setTicketName(bean.getTicketName());
        coupon.setDetail(bean.getIntro());
        // Only asIssue == 1 counts as held; any other value, such as 0 or 2, means not held.
        coupon.setHave(bean.getAsIssue() == 1);
        coupon.setTemp(String.format("有效期%s-%s",
                DateUtils.formatDot(bean.getValidateStart()), DateUtils.formatDot(bean.getValidateEnd())));

        return coupon;
    }

    /**
     * The amount is in hundredths: 1250 becomes "12.5", 1000 becomes "10" and 5 becomes "0.05".
     * Trailing zeros are stripped, and toPlainString avoids forms like 1E+1.
     */
    private String formatAmount(int amount){
        return new BigDecimal(amount).movePointLeft(2).stripTrailingZeros().toPlainString();
    }


}
