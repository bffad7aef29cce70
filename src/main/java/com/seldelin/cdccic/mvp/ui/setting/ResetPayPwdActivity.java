/*
 * Sets a new payment password for the account in UserPrefs, using the code received in the "str"
 * extra. It uses the same layout and six-character grid rule as ModifyPayPwdActivity. Submitting
 * calls ConditionPresenter.resetPayPassword, and onPayPasswordReset shows a toast and asks the App
 * registry to finish its activities. The other ConditionView callbacks do nothing here.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.contract.ConditionContract;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TitleBarView;
import com.seldelin.cdccic.widget.gridpasswordview.GridPasswordView;

import javax.inject.Inject;

/**
 * 重置支付密码
 *
 */
public class ResetPayPwdActivity extends BaseActivity implements ConditionContract.ConditionView {

    //////// View
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    GridPasswordView payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    //////// Presenter
    @Inject
    ConditionPresenter presenter;

    //////// Models
    String verifyCode;

    //////// Params
    private boolean passwordValid;

    ///////// AndroidEvent
    @Override
    public void initView() {
        // Injects the presenter that createPresenter hands back, so injection must happen before
        // that field is read.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sent as the third argument of every reset request; a missing extra leaves it null.
        verifyCode = getIntent().getStringExtra("str");
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onTextChanged(String psw) {
                // Only a length of exactly six sets passwordValid; empty input and any other
                // length clear it and disable the next button.
                if (!TextUtils.isEmpty(psw) && psw.length() == 6) {
                    passwordValid = true;
                } else {
                    passwordValid = false;
                }
                updateNextButton();
            }

            @Override
            public void onInputFinish(String psw) {
            }
        });
        btnNext.setOnClickListener(view -> onNextClick(view));
        // The button starts disabled, so submitting requires a full six-character entry first.
        btnNext.setEnabled(false);

        ((App) getApplication()).addActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pay_pwd;
    }

    ///////// Self Functions
    private void onNextClick(View view) {
        String newPwd = payPassword.getPassWord();

        // Unlike the modify screen, no loading state is shown around this request.
        presenter.resetPayPassword(UserPrefs.getAccount(), newPwd, verifyCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    private void updateNextButton() {
        if (passwordValid) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void onPayPasswordSet() {

    }

    public void finishPage() {
        finish();
    }

    @Override
    public void showCondition(Condition condition) {

    }

    @Override
    public void onPayPasswordChanged() {

    }

    @Override
    public void onPayPasswordReset() {
        // Success path: after the toast, finishActivities acts on the registry this activity
        // joined in initData.
        ToastHelper.showToast("重置支付密码成功");
        ((App) getApplication()).finishActivities();
    }

    @Override
    public void onPayPasswordChecked() {

    }

    @Override
    public void onPaySwitchChanged() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers the grid's click handling each time the screen resumes, not only on first
        // display.
        payPassword.performClick();
    }
}
