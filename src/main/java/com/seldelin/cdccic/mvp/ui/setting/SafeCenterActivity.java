/*
 * Shows the security settings screen and routes each tap on it into the pay-password flows, cache
 * clearing or logout. On every resume it asks the condition presenter for the user's conditions.
 * showCondition stores the result in the condition field and sets the pay switch from it, and the
 * click handlers read that field to decide whether to offer the set-password dialog or go on.
 * Turning the pay switch on goes through ValidatePayPwdActivity, which posts a Validate event on
 * RxBus. onValidate then sends the remembered payFlag with the entered password, and
 * onPaySwitchChanged moves the switch to match payFlag.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.bean.event.Logout;
import com.seldelin.cdccic.mvp.bean.event.Validate;
import com.seldelin.cdccic.mvp.contract.ConditionContract;
import com.seldelin.cdccic.mvp.contract.UserLoginContract;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.LoginPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.CacheUtils;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SafeCenterActivity extends BaseActivity implements ConditionContract.ConditionView,UserLoginContract.UserView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_set_pay_pwd)
    TextView tvSetPayPwd;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout llSetPayPwd;
    @BindView(R.id.tv_modify_pay_password)
    TextView tvModifyPayPassword;
    @BindView(R.id.tv_forget_pay_pwd)
    TextView tvForgetPayPwd;
    @BindView(R.id.ll_operate_pay_pwd)
    LinearLayout llOperatePayPwd;
    @BindView(R.id.st_pay)
    Switch stPay;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_clear_cache)
    TextView tvClear;
    @BindView(R.id.btn_no_pass)
    Button btnNoPass;

    @Inject
    ConditionPresenter conditionPresenter;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Last conditions passed to showCondition. It is null until the first load arrives, and the
     * handlers treat null like a state with a pay password present, taking their else branch.
     */
    Condition condition;
    /**
     * Target switch state kept between togglePayPwd and the later callbacks: "1" means turn on and
     * "0" means turn off. onValidate and onPaySwitchChanged read it after the round trip.
     */
    String payFlag;
    private AlertDialog dialog;
    private AlertDialog payPwdDialog;


    @Override
    public void initView() {
        // Fills the injected presenters that createPresenter and initData use.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return conditionPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // createPresenter returns only conditionPresenter, so the login presenter is attached here
        // by hand.
        loginPresenter.attachView(this);


        tvSetPayPwd.setOnClickListener(v->openSetPayPwd(v));
        tvModifyPayPassword.setOnClickListener(v->openModifyPayPwd(v));
        tvForgetPayPwd.setOnClickListener(v->openForgetPayPwd(v));
        tvClear.setOnClickListener(v->clearCache(v));
        btnNoPass.setOnClickListener(v->togglePayPwd(v));
        btnLogout.setOnClickListener(v->confirmLogout(v));
        // Validate events come from ValidatePayPwdActivity. They are observed on the main thread
        // because onValidate leads to switch updates, and the subscription is kept in disposables
        // with the screen's other subscriptions.
        disposables.add(
        RxBus.getInstance().toObservable(Validate.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->onValidate(v))
        );


    }

    private void openSetPayPwd(View v){
        AndroidUtils.startActivity(this, SetPayPwdActivity.class);
    }
    private void openModifyPayPwd(View v){
        // A payPasswordEmpty of 0 shows the set-password dialog instead. Otherwise the current
        // password is checked with whereFrom 100, and ValidatePayPwdActivity answers a successful
        // check by opening ModifyPayPwdActivity.
        if (condition != null && condition.getPayPasswordEmpty() == 0){
            showSetPayPwdDialog();
        }else{
            Intent intent = new Intent(this, ValidatePayPwdActivity.class);
            intent.putExtra("whereFrom",100);
            startActivity(intent);

        }

    }
    private void openForgetPayPwd(View v){
        // Same gate as openModifyPayPwd. When a password is present, recovery starts at the
        // verification-code screen with no whereFrom extra.
        if (condition != null && condition.getPayPasswordEmpty() == 0){
            showSetPayPwdDialog();
        }else{
            Intent intent = new Intent(this,ValidateVerifyCodePayPwdActivity.class);
            startActivity(intent);
        }

    }

    private void clearCache(View v){
        // The cache size is read while the message is built. If that or the builder throws, the
        // trace is printed and no dialog is shown.
        try {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage("确认清除缓存(" + CacheUtils.getCacheSize(this.getApplicationContext()) + ")？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CacheUtils.clearCache(getApplicationContext());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dialog.show();
    }

    private void togglePayPwd(View v){


        // The switch's current state picks the direction. If it is checked, the user is turning it
        // off: payFlag becomes "0" and the request goes out at once with an empty password. If it
        // is unchecked, payFlag becomes "1" and the password must first pass
        // ValidatePayPwdActivity with whereFrom 90, whose Validate event reaches onValidate.
        if (condition != null && condition.getPayPasswordEmpty() == 0){
            showSetPayPwdDialog();

        }else{
            if (stPay.isChecked()) {
               payFlag = "0";
               conditionPresenter.setPaySwitch(payFlag,"");

            } else {
               payFlag = "1";
                Intent intent = new Intent(this, ValidatePayPwdActivity.class);
                intent.putExtra("whereFrom",90);
               startActivity(intent);

            }
        }


    }
    private void confirmLogout(View v) {
        dialog = new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("确认退出登录？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout blanks the stored session id and clears the cache, then posts a
                        // Logout event on RxBus and finishes this screen.
                        PreferenceUtil.getInstance().put("userSID", "");
                        CacheUtils.clearCache(SafeCenterActivity.this);
                        RxBus.getInstance().post(new Logout());//退出
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    private  void onValidate(Validate validate) throws Exception {
        // Only a successful check goes on. The switch request reuses the payFlag set in
        // togglePayPwd, with the password carried by the event.
        if (validate.validate){
            conditionPresenter.setPaySwitch(payFlag,validate.pwd);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes condition and the switch after returning from any of
        // the pay-password screens opened here.
        conditionPresenter.loadConditions();
    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showCondition(Condition condition) {
        this.condition = condition;
        // With payPasswordEmpty 0, the switch is locked off and disabled whatever paySwitch says.
        // Otherwise paySwitch 1 gives on and 0 gives off, both enabled. Any other paySwitch value
        // leaves the switch as it was.
        if (condition.getPayPasswordEmpty() == 0){
            stPay.setChecked(false);
            stPay.setEnabled(false);
        } else if (condition.getPaySwitch()==1 ){
            stPay.setChecked(true);
            stPay.setEnabled(true);
        }else if (condition.getPaySwitch() == 0){
            stPay.setChecked(false);
            stPay.setEnabled(true);
        }
    }

    @Override
    public void onPaySwitchChanged() {
        // Moves the switch to the state requested in togglePayPwd once the presenter reports
        // success. A payFlag other than "1" or "0" changes nothing.
        if (payFlag.equals("1")){
            stPay.setChecked(true);
        }else if (payFlag.equals("0")){
            stPay.setChecked(false);
        }
    }

    @Override
    public void onPayPasswordChanged() {

    }

    @Override
    public void onPayPasswordReset() {

    }

    @Override
    public void onPayPasswordSet() {

    }

    @Override
    public void onPayPasswordChecked() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_center;
    }

    /**
     * Used by each pay-password action when no password is set yet. The dialog cannot be dismissed
     * by back or an outside tap, so the user must choose one of its two buttons.
     */
    public void showSetPayPwdDialog(){

        payPwdDialog = new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("您尚未设置支付密码，请先设置")
                .setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndroidUtils.startActivity(SafeCenterActivity.this, SetPayPwdActivity.class);
                    }
                })
                .setNegativeButton("稍后", null)
                .create();

        payPwdDialog.setCanceledOnTouchOutside(false);
        payPwdDialog.setCancelable(false);
        payPwdDialog.show();


    }

    @Override
    public void onUserLoaded(User user) {

    }
}
