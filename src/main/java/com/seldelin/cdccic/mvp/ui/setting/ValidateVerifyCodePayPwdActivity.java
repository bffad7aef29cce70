/*
 * Runs the screen that checks a texted verification code while recovering a payment password. On
 * start it titles the bar, shows the last four characters of the stored phone number, and
 * registers itself with the App's activity list. Tapping the timer asks the presenter to send a
 * code. Typing enables the next button, and tapping it sends the code to the presenter for
 * checking. The presenter answers through onCodeSent, which starts the countdown, and onFinished,
 * which opens ResetPayPwdActivity with the entered code.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;
import com.seldelin.cdccic.mvp.contract.VerifyPhoneContract;
import com.seldelin.cdccic.mvp.presenter.VerifyCodePresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TimerLayout;
import com.seldelin.cdccic.widget.TitleBarView;

import javax.inject.Inject;

/**
 * 描述:找回支付密码验证验证码
 */

public class ValidateVerifyCodePayPwdActivity extends BaseActivity implements VerifyPhoneContract.VerifyCodeView {
    @Inject
    VerifyCodePresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tl_code)
    TimerLayout tlCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pay_pwd_1;
    }

    @Override
    public void initView() {
        // Injection has to happen here, before createPresenter reads the presenter field.
        // Otherwise createPresenter would return null.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("找回支付密码");
        String phone = UserPrefs.getPhone();
        // The stored phone must have at least four characters, or substring throws. An
        // 11-character number gives substring(7, 11), its last four characters.
        String phoneTail = phone.substring(phone.length() - 4, phone.length());
        tvHint.setText(Html.fromHtml("验证码发送至尾号<b>(" + phoneTail + ")</b>的手机号码上"));
        tlCode.setOnClickListener(this::onCodeClick);
        btnNext.setOnClickListener(this::onNextClick);
        // The button starts disabled because the code field starts empty. The watcher added next
        // enables it once text appears.
        btnNext.setEnabled(false);
        addCodeWatcher();
        App app = (App) getApplication();
        app.addActivity(this);

    }

    private void onCodeClick(View view) {
        // ignore clicks while the countdown is still running
        if (tlCode.isRunning()) {
            return;
        }
        // Uses the stored account and the purpose tag "retrievePayPassword"; the countdown starts
        // only when the presenter reports the send through onCodeSent.
        presenter.sendVerifyCode(UserPrefs.getAccount(), "retrievePayPassword");
    }


    private void onNextClick(View view) {
        String code = etCode.getText().toString();
        // The loading indicator shown here is hidden in onFinished.
        showLoading("");
        presenter.verifyCode(UserPrefs.getAccount(), code);

    }

    private void addCodeWatcher() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }

    private void updateNextButton() {
        // Any non-empty text enables the button. No length or format check is made, so a
        // one-character code can be submitted.
        if (!TextUtils.isEmpty(etCode.getText().toString())) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App app = (App) getApplication();
        // Undoes the addActivity call made in initData so the App's list drops this activity once
        // it is destroyed.
        app.removeActivity(this);
    }

    @Override
    public void onCodeSent(VerifyPhone verifyPhone) {
        tlCode.startCountdown();
    }

    @Override
    public void onFinished() {
        hideLoading();
        Intent intent = new Intent(this, ResetPayPwdActivity.class);
        // Passes the entered code under the key "str" to ResetPayPwdActivity, read from the field
        // at the moment verification finishes.
        intent.putExtra("str", etCode.getText().toString());
        startActivity(intent);
    }


}
