/*
 * Signs a user in with phone number and SMS code. initData reads the whereFrom extra and prefills
 * the saved phone. For callers other than 10001 and 10002, it jumps to HomeActivity when a userSID
 * preference is stored. A code request goes through the verify-code presenter, whose onCodeSent
 * starts the timer. Submitting calls the login presenter, whose onUserLoaded saves the user and
 * then finishes, returns a result or opens HomeActivity, depending on whereFrom. Only the login
 * presenter is returned from createPresenter, so the verify-code presenter is attached and
 * detached by hand here.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;
import com.seldelin.cdccic.mvp.contract.UserLoginContract;
import com.seldelin.cdccic.mvp.contract.VerifyPhoneContract;
import com.seldelin.cdccic.mvp.presenter.LoginPresenter;
import com.seldelin.cdccic.mvp.presenter.VerifyCodePresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TimerLayout;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, VerifyPhoneContract.VerifyCodeView, UserLoginContract.UserView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.et_verify_code)
    EditText mEtCode;
    @BindView(R.id.tl_get_code)
    TimerLayout timerLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Inject
    LoginPresenter loginPresenter;

    @Inject
    VerifyCodePresenter verifyCodePresenter;

    /**
     * Caller tag from the whereFrom extra, 0 when absent. The values 10001, 10002 and 100 each
     * change what happens after login.
     */
    private int whereFrom;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return loginPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("whereFrom", 0);
        }
        mBtnLogin.setOnClickListener(this);
        String phone = UserPrefs.getPhone();
        etPhone.setText(phone);
        etPhone.setSelection(phone.length());
        // Callers 10001 and 10002 always get the form. Any other caller with a non-empty stored
        // userSID is sent to HomeActivity and returns here, skipping the rest of the setup below.
        if (whereFrom == 10001 || whereFrom == 10002 ){
            // 从这些来源进入时不自动跳转主页
        }else if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getString("userSID"))) {
            AndroidUtils.startActivityAndFinish(this, HomeActivity.class);
            return;
        }


        timerLayout.setTitle("获取验证码");
        timerLayout.setOnClickListener(this::requestVerifyCode);

        ivClose.setOnClickListener(this::onCloseClick);

        // Attached here because it is not the presenter returned by createPresenter; it is
        // detached in onDestroy.
        verifyCodePresenter.attachView(this);

        ((App) getApplication()).addActivity(this);

    }


    private void requestVerifyCode(View view) {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入手机号");
            return;
        }

        // Only the length is checked, for exactly 11 characters; a 10-character entry gets the
        // format toast. A tap during a running countdown does nothing and shows no toast.
        if (phone.length() == 11) {
            if (!timerLayout.isCounting()) {
                // The loading indicator stays until onCodeSent hides it.
                showLoading("");

                verifyCodePresenter.sendVerifyCode(phone, "userLogin");
            }
        } else {
            ToastHelper.showToast("请输入正确的手机号");
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        verifyCodePresenter.detachView();
        super.onDestroy();

        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String phone = etPhone.getText().toString();
                String code = mEtCode.getText().toString();
                // The checks run in order: empty phone, empty code, then phone length. Only the
                // first failure is toasted and nothing is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastHelper.showToast("请输入短信验证码");
                    return;
                }

                if (phone.length() != 11) {
                    ToastHelper.showToast("请输入正确的手机号");
                    return;
                }
                // Hidden again in onUserLoaded.
                showLoading("");
                loginPresenter.login(phone, code);
                break;
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onUserLoaded(User user) {
        hideLoading();

        // The user is saved before branching, so it is stored on every path.
        UserPrefs.saveUser(user);
        // 10001 just closes; 10002 returns RESULT_OK with whereFrom 10002 in the data; 100 returns
        // result code 2001 with no data; any other value opens HomeActivity.
        if (whereFrom == 10001) {
            finish();
        }else if(whereFrom == 10002){
            Intent intent = new Intent();
            intent.putExtra("whereFrom",10002);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else if(whereFrom == 100){
            setResult(2001);
            finish();
        }else {
            AndroidUtils.startActivity(this, HomeActivity.class);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onCodeSent(VerifyPhone verifyPhone) {
        hideLoading();
        // The countdown starts only once the presenter reports the code sent, not at the tap, and
        // focus moves to the code field.
        timerLayout.startCount();
        mEtCode.requestFocus();
    }
}
