/*
 * Lets the user enter a new six-character pay password and submit it for the logged-in account.
 * Each keystroke recomputes pwdValid and, through it, whether the next button is enabled;
 * submitting also needs the agreement checkbox. When the presenter reports the password set,
 * onPayPasswordSet opens the code screen if the caller passed whereFrom 341, and otherwise
 * finishes back to the caller.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.contract.ConditionContract;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.scan.CreateCodeAcitivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TitleBarView;
import com.seldelin.cdccic.widget.gridpasswordview.GridPasswordView;

import javax.inject.Inject;

public class SetPayPwdActivity extends BaseActivity implements ConditionContract.ConditionView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    GridPasswordView payPassword;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_no_pwd_protocol)
    TextView tvNoPwdProtocol;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * True only while exactly six characters are entered. It drives btnNext through
     * updateNextButton.
     */
    private boolean pwdValid;
    /**
     * Caller's tag from the whereFrom extra, or 0 when the extra is absent. Only 341 changes what
     * happens after the password is set.
     */
    private int whereFrom;


    @Inject
    ConditionPresenter conditionPresenter;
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
        whereFrom = this.getIntent().getIntExtra("whereFrom",0);
        // Starts disabled because nothing has been entered yet.
        btnNext.setEnabled(false);
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // For example, five characters give false and disable the button, and the sixth
                // gives true and enables it. Deleting one disables it again.
                if (psw.length() !=6){
                    pwdValid = false;

                }else{
                    pwdValid = true;
                }

                updateNextButton();
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });



        btnNext.setOnClickListener(v->submitPwd(v));
        tvProtocol.setOnClickListener(v->openAgreement(v));
        tvNoPwdProtocol.setOnClickListener(v->openNoPwdAgreement(v));
    }
    private void submitPwd(View v){
        String password = payPassword.getPassWord();
        // The agreement is checked on click rather than in the button state, so an unchecked box
        // produces a toast instead of a disabled button.
        if (!cbxAgree.isChecked()){
            ToastHelper.showToast("请同意《免密支付服务协议》");
            return;
        }

        // Sends the stored account and the new password, with the third argument left empty.
        conditionPresenter.setPayPassword(UserPrefs.getAccount(),password,"");

    }

    private void openAgreement(View v){
        openWebPage("http://service.example:9395/work/html/service_agreement/html/FinancialServicesAgreement.html");
    }
    private void openNoPwdAgreement(View v){
        openWebPage("http://service.example:9395/work/html/service_agreement/html/nopassword_protocol.html");
    }
    private void updateNextButton(){
        if (pwdValid){
            btnNext.setEnabled(true);

        }else{
            btnNext.setEnabled(false);

        }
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
    public void onPayPasswordChecked() {

    }

    @Override
    public void onPayPasswordReset() {

    }

    @Override
    public void onPayPasswordSet() {
        if (whereFrom == 341){
            AndroidUtils.startActivity(this,CreateCodeAcitivity.class);
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onResume() {
        super.onResume();
        payPassword.performClick();
    }


}
