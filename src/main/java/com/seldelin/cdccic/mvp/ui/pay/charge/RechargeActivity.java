/*
 * Lets the user enter a recharge amount, accept the service agreement and go on to
 * RechargePayActivity to pay it. A text watcher cleans the amount as it is typed: no leading dot,
 * at most two decimals, at most 2000. It enables the confirm button only while text remains.
 * Confirm passes the amount as a float extra under request code 10011, and a returned payResult of
 * 1 closes this screen too. The title bar's right text opens the recharge record page, and the
 * protocol text opens the agreement page.
 */
package com.seldelin.cdccic.mvp.ui.pay.charge;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.widget.TitleBarView;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_amount)
    EditText mEditMoney;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 充值记录
        titleBar.setOnRightTextClickListener(view -> openRecordPage(view));

        mEditMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading dot is wiped rather than given a zero in front. setText re-enters this
                // watcher with empty text, which also disables confirm.
                if (editable.toString().startsWith(".")) {
                    mEditMoney.setText("");
                    setConfirmEnabled(false);
                    return;
                }

                String numString = editable.toString();
                if (numString.contains(".")) {
                    // index is one past the second decimal. "12.345" gives 2+3=5, which is below
                    // the length 6, so it is cut to "12.34". "12.3" gives 5, which is not below 4,
                    // so it is kept.
                    int index = numString.indexOf(".") + 3;
                    if (index < numString.length()) {
                        numString = numString.substring(0, index);
                        // setText re-runs this watcher with the trimmed text, and the cursor is
                        // moved to the end because setText resets it.
                        mEditMoney.setText(numString);
                        mEditMoney.setSelection(numString.length());
                    }
                }

                if (!numString.equals("")) {
                    // Amounts over 2000 are replaced by "2000", so "2500.5" becomes "2000". The
                    // re-entered watcher then sees 2000, which is not over the limit, so it stops
                    // there.
                    if (Double.valueOf(numString) > 2000) {
                        mEditMoney.setText(String.valueOf(2000));
                        mEditMoney.setSelection(mEditMoney.getText().length());
                    }
                    // Any non-empty text enables confirm, zero included; the agreement is checked
                    // only when confirm is clicked.
                    setConfirmEnabled(true);
                } else {
                    setConfirmEnabled(false);
                }
            }
        });

        // Starts disabled because the field begins empty and the watcher has not run yet.
        setConfirmEnabled(false);
        btnOk.setOnClickListener(view -> onConfirmClick(view));
        tvProtocol.setOnClickListener(view -> openAgreement(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    public void initView() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    private void openRecordPage(View v) {
        AndroidUtils.startActivity(this, RechargeRecordActivity.class);
    }

    private void onConfirmClick(View v) {
        // The agreement box is checked on each click, not when the button is enabled.
        if (!cbxAgree.isChecked()) {
            ToastHelper.showToast("请阅读并同意《充值服务协议》");
            return;
        }

        String text = mEditMoney.getText().toString();
        try {
            Intent intent = new Intent(this, RechargePayActivity.class);
            // Float.valueOf throws NumberFormatException on text it cannot parse, and the catch
            // below turns that into a toast.
            float money = Float.valueOf(text);
            Bundle bundle = new Bundle();
            bundle.putFloat("amount", money);
            intent.putExtras(bundle);
            // 10011 must match the request code checked in onActivityResult.
            startActivityForResult(intent, 10011);
        } catch (NumberFormatException e) {
            ToastHelper.showToast("输入金额错误");
        }
    }

    private void openAgreement(View v) {
        // 充值服务协议
        openWebPage("http://203.0.113.10:9395/html/service_agreement/html/rechargeAgreement.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10011) {
            // -1 stands for no data or no payResult extra. Only 1 closes this screen, so after any
            // other result the entered amount stays for a retry.
            int payResult = -1;
            if (data != null) {
                payResult = data.getIntExtra("payResult", -1);
            }

            if (payResult == 1) {
                finish();
            }
        }

    }

    private void setConfirmEnabled(boolean enabled) {
        btnOk.setEnabled(enabled);
    }
}
