/*
 * Checks the user's current pay password and hands the result to the screen that asked, chosen by
 * the whereFrom extra. Once six characters are entered, the password goes to the condition
 * presenter for checking. onPayPasswordChecked routes a successful check: 90 posts a Validate
 * event and closes, 80 opens the code screen, and 100 opens ModifyPayPwdActivity with the old
 * password. BaseBean events from RxBus with error code 80049 clear the entry and show a
 * retry-or-recover dialog. The subscriptions, the settings presenter and the App registration are
 * released in onDestroy.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.BaseBean;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.bean.event.Validate;
import com.seldelin.cdccic.mvp.contract.ConditionContract;
import com.seldelin.cdccic.mvp.contract.SettingsView;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.SettingsPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.scan.CreateCodeAcitivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.widget.TitleBarView;
import com.seldelin.cdccic.widget.gridpasswordview.GridPasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ValidatePayPwdActivity extends BaseActivity implements ConditionContract.ConditionView,SettingsView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    GridPasswordView payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * True only while exactly six characters are entered.
     */
    private boolean pwdValid;
    /**
     * Caller's tag from the intent. 90, 80 and 100 each pick a different action after a successful
     * check; any other value, including the default 0, only hides the loading indicator.
     */
    private int whereFrom;
    public AlertDialog errorDialog;



    @Inject
    ConditionPresenter conditionPresenter;
    @Inject
    SettingsPresenter settingsPresenter;


    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return conditionPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Attached here because createPresenter returns only conditionPresenter, and detached in
        // onDestroy.
        settingsPresenter.attachView(this);


        btnNext.setEnabled(false);

        whereFrom = this.getIntent().getIntExtra("whereFrom",0);
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                 if (psw.length() != 6){
                    pwdValid = false;
                }else{
                    pwdValid = true;

                }

                updateNextButton();
                // A complete entry is checked at once without pressing next. The button sends the
                // same check again.
                if (pwdValid){

                    conditionPresenter.checkPayPassword(payPassword.getPassWord());
                }

                }

            @Override
            public void onInputFinish(String psw) {

            }
        });

        btnNext.setOnClickListener(v->onNextClick(v));

        // BaseBean events are handled on the main thread because the handler changes the grid and
        // opens a dialog.
        Disposable disposable = RxBus.getInstance().toObservable(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->handleBaseBean(v));
        AndroidUtils.showKeyboardDelayed(this);
        disposables.add(disposable);

        ((App)getApplication()).register(this);
    }


    private void onNextClick(View v){
        //验证支付密码

        conditionPresenter.checkPayPassword(payPassword.getPassWord());

    }

    /**
     * Hides loading for every event, including those with other codes. Only 80049 resets the grid
     * and opens the error dialog, and a null bean stops right after hiding.
     */
    private void handleBaseBean(BaseBean bean) throws Exception {
        hideLoading();
        if (bean == null) {
            return;
        }

        if ( bean.errorCode == 80049) {

            payPassword.setPassword("");
            showErrorDialog(this);

        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposables ends the BaseBean subscription, so it no longer reaches this
        // destroyed screen's views.
        disposables.clear();
        settingsPresenter.detachView();
        ((App)getApplication()).unregister(this);
    }

    private void updateNextButton(){
        if (pwdValid){
            btnNext.setEnabled(true);

        }else{
            btnNext.setEnabled(false);

        }
    }

    @Override
    public void onPayPasswordSet() {
        hideLoading();
        finish();


    }

    @Override
    public void showCondition(Condition condition) {

    }

    @Override
    public void onPayPasswordChanged() {

    }

    @Override
    public void onPaySwitchChanged() {

    }

    @Override
    public void onPayPasswordReset() {

    }

    @Override
    public void onPayPasswordChecked() {
        hideLoading();
        // For example, when SafeCenterActivity's switch opens this screen with whereFrom 90, the
        // checked password travels in a Validate event and this screen closes. For 80 and 100 this
        // screen stays open beneath the new one.
        if (whereFrom  == 90){
            Validate validate = new Validate();
            validate.validate = true;
            validate.pwd = payPassword.getPassWord();

            RxBus.getInstance().post(validate);
            finish();

        }else if (whereFrom == 80){
            AndroidUtils.startActivity(this,CreateCodeAcitivity.class);

        }else if (whereFrom == 100){
            Intent intent = new Intent(this, ModifyPayPwdActivity.class);
            intent.putExtra("old_pwd",payPassword.getPassWord());
            startActivity(intent);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_pay_pwd;
    }

    /**
     * The recovery button opens ValidateVerifyCodePayPwdActivity from the given context, and retry
     * just closes the dialog. The dialog can also be dismissed by back or an outside tap.
     */
    public void showErrorDialog(Context context){
        errorDialog = new AlertDialog.Builder(context)
                .setMessage("支付密码错误，请重试")

                .setPositiveButton("找回密码", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        AndroidUtils.startActivity(context, ValidateVerifyCodePayPwdActivity.class);

                    }
                })
                .setNegativeButton("重试", null)
                .create();

        errorDialog.setCanceledOnTouchOutside(true);
        errorDialog.setCancelable(true);
        errorDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        payPassword.performClick();

    }
}
