/*
 * Lets a coupon screen send the user to the pay code after first loading the account's pay
 * conditions. The host creates the helper, calls checkPayStatus when a coupon is used, and calls
 * release when it is destroyed. The helper acts as the ConditionPresenter's view, so the reply
 * lands in showCondition, which routes through openPayCode. Loading and message calls are
 * forwarded to the host view T.
 */
package com.seldelin.cdccic.mvp.ui.coupon;

import android.content.Context;
import android.content.Intent;

import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.api.AccountRepository;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.contract.ConditionContract;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.ui.scan.CreateCodeAcitivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.cdccic.util.AndroidUtils;

/**
 * 使用优惠券：检查支付密码状态后打开付款码（与首页付款码入口相同）
 */
public class CouponPayHelper<T extends BaseView> implements ConditionContract.ConditionView {

    private final Context context;
    private final T view;
    private final ConditionPresenter presenter;

    /**
     * The presenter is attached here, so the helper is ready as soon as it is built and stays
     * attached until release.
     */
    public CouponPayHelper(Context context, T view) {
        this.context = context;
        this.view = view;
        this.presenter = new ConditionPresenter(new AccountRepository(ApiClient.getInstance().getApiService()));
        this.presenter.attachView(this);
    }

    public void checkPayStatus() {
        // Loading stays up until showCondition hides it.
        showLoading("");
        presenter.loadConditions();
    }

    /** Lets go of the screen when it is destroyed: a pay-status reply that comes later drives nothing. */
    public void release() {
        presenter.detachView();
    }

    @Override
    public void showCondition(Condition condition) {
        hideLoading();
        openPayCode(context, condition);
    }

    /** The pay-code route by the pay-password state: set it first, check it, or straight to the code when password-free. */
    public static void openPayCode(Context context, Condition condition) {
        // A payPasswordEmpty of 0 sends the user to set a password first; any other value goes on
        // to the paySwitch check.
        if (condition.getPayPasswordEmpty() == 0) {
            Intent intent = new Intent(context, SetPayPwdActivity.class);
            intent.putExtra("whereFrom", 341);
            context.startActivity(intent);
        } else {
            // A paySwitch other than 0 or 1 opens nothing.
            if (condition.getPaySwitch() == 1) {
                AndroidUtils.startActivity(context, CreateCodeAcitivity.class);
            } else if (condition.getPaySwitch() == 0) {
                Intent intent = new Intent(context, ValidatePayPwdActivity.class);
                intent.putExtra("whereFrom", 80);
                context.startActivity(intent);
            }
        }
    }

    /**
     * The pay-password callbacks are left empty because this helper only asks the presenter for
     * conditions.
     */
    @Override
    public void onPayPasswordSet() {
    }

    @Override
    public void onPayPasswordChecked() {
    }

    @Override
    public void onPayPasswordChanged() {
    }

    @Override
    public void onPayPasswordReset() {
    }

    @Override
    public void onPaySwitchChanged() {
    }

    @Override
    public void showLoading(String msg) {
        view.showLoading(msg);
    }

    @Override
    public void showMessage(String msg) {
        view.showMessage(msg);
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }
}
