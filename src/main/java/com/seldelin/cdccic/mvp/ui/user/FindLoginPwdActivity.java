/*
 * Presenterless form with phone and password fields, a code timer and a submit button. Every text
 * change in either field reruns updateLoginButton, which enables the button only when both fields
 * hold text. A tap on the timer starts its countdown unless one is already running.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.TimerLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;

public class FindLoginPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tl_code)
    TimerLayout timerLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_login_pwd;
    }

    @Override
    public void initView() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBtnLogin.setOnClickListener(this);
        timerLayout.setOnClickListener(this);
        // RxTextView emits the current text on subscribe, so the button state is set once right
        // away, before any typing.
        RxTextView.textChanges(etPhone).subscribe(this::onPhoneChanged);

        RxTextView.textChanges(etPwd).subscribe(this::onPwdChanged);
    }

    private void onPhoneChanged(CharSequence charSequence) throws Exception {
        updateLoginButton();
    }

    private void onPwdChanged(CharSequence charSequence) throws Exception {
        updateLoginButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                break;
            case R.id.tl_code:
                // Taps during a running countdown return early, so the count is never restarted
                // midway.
                if (timerLayout.isCounting()){
                    return;
                }
                timerLayout.startCount();
                break;
        }
    }

    private void updateLoginButton() {
        // The phone is trimmed but the password is not: a phone of only spaces counts as empty,
        // while a password of spaces counts as filled.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            mBtnLogin.setEnabled(false);
        } else {
            mBtnLogin.setEnabled(true);
        }
    }
}
