/*
 * Collects a six-digit payment password for one order, sends it to the pay presenter, then swaps
 * the input for a success or failure result. newInstance sets the order id and pay type as
 * arguments, and onCreate reads them back. initView wires a text watcher and the Done key to
 * startPayment, and a processing flag there blocks repeat submits. The presenter answers through
 * onPaySuccess or showError, which both clear the flag. The close button's Boolean tag decides
 * whether closing finishes the host activity or only steps back.
 */
package com.seldelin.cdccic.mvp.ui.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.contract.PayContract;
import com.seldelin.cdccic.mvp.bean.pay.Order;
import com.seldelin.cdccic.mvp.bean.pay.PayOrder;
import com.seldelin.cdccic.mvp.presenter.PayPresenter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.widget.gridpasswordview.NewGridPasswordView;

import javax.inject.Inject;

public class PayPasswordFragment extends BaseMvpFragment implements View.OnClickListener, PayContract.PayContractView {
    @Inject
    PayPresenter presenter23;

    // 密码输入框
    private NewGridPasswordView passwordView;
    // 密码个数
    private int pwdLength;
    // 关闭
    private ImageView closeButton;
    // 标题
    private TextView titleText;
    // 输入框
    private EditText passwordInput;
    // 订单号
    private String orderId;
    // 支付方式
    private int payType;

    // 结果布局
    private RelativeLayout resultLayout;
    // 支付结果图标
    private ImageView resultIcon;
    // 支付结果文字
    private TextView resultText;
    // 错误原因
    private TextView errorText;

    /**
     * Cast from the host in initView, so this fragment only works inside an OrderPayActivity,
     * whose payResult field and result code it sets.
     */
    private OrderPayActivity payActivity;

    /**
     * The bundle keys "orderId" and "payType" must match the ones read in onCreate.
     */
    public static PayPasswordFragment newInstance(String orderId, int payType) {
        PayPasswordFragment fragment = new PayPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("payType", payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle a = getArguments();
        // Without arguments, orderId stays null and payType stays 0, and both are still passed to
        // the presenter on payment.
        if (a != null) {
            orderId = a.getString("orderId");
            payType = a.getInt("payType");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_commit_pwd;
    }

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public void initView(View view) {
        closeButton = (ImageView)view.findViewById(R.id.close_btn);
        // A false tag makes the close button step back instead of finishing. onClick casts this
        // tag to Boolean, so it must be set before any click.
        closeButton.setTag(false);
        passwordView = (NewGridPasswordView) view.findViewById(R.id.password);
        passwordInput = (EditText) view.findViewById(R.id.et_pwd);
        titleText = (TextView)view.findViewById(R.id.tv_title);
        resultLayout = (RelativeLayout)view.findViewById(R.id.result_layout);
        resultIcon = (ImageView)view.findViewById(R.id.result_icon);
        resultText = (TextView)view.findViewById(R.id.result_text);
        errorText = (TextView)view.findViewById(R.id.error_text);

        payActivity = (OrderPayActivity) getActivity();

        closeButton.setOnClickListener(this);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The grid view gets only a count, not the digits; typing the third digit shows
                // three filled cells.
                pwdLength = s.toString().length();
                passwordView.setPassword(pwdLength);
                // Reaching six characters submits at once; deleting and retyping a sixth character
                // submits again unless processing is still set.
                if (pwdLength == 6) {
                    String temp = passwordInput.getText().toString();
                    startPayment(temp);
                }
            }
        });
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done with fewer than six characters is consumed by returning true, without
                    // submitting anything.
                    if (pwdLength == 6) {
                        String temp = passwordInput.getText().toString();
                        startPayment(temp);
                    }
                    return true;
                }
                return false;
            }
        });

        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();

        AndroidUtils.showKeyboardDelayed(this.getActivity());
    }

    @Override
    public Presenter createPresenter() {
        return presenter23;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.close_btn:
                // After a success the tag is true and close finishes the activity; before paying
                // or after an error it steps back.
                if ((Boolean) closeButton.getTag()) {
                    payActivity.finish();
                } else {
                    payActivity.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void showOrder(Order order) {

    }

    @Override
    public void showPayOrder(PayOrder order) {
    }

    /**
     * Set on submit and cleared only by onPaySuccess or showError, so further submits stay blocked
     * until the presenter answers.
     */
    boolean processing = false;

    /**
     * 开始支付
     * @param pwd 密码
     */
    private void startPayment(String pwd) {
        // Both the text watcher and the Done key can call this with the same six digits, so the
        // flag keeps the order from being paid twice.
        if (processing) {
            return;
        }

        processing = true;
        AndroidUtils.hideKeyboard(getActivity(), passwordInput);
        resultText.setText("正在支付");
        resultIcon.setImageResource(R.mipmap.ic_payment);
        presenter23.loadReceipts(pwd, orderId, payType);
    }

    @Override
    public void onPaySuccess() {
        processing = false;
        AndroidUtils.hideKeyboard(getActivity(), passwordInput);
        // Clearing the input fires the text watcher with length 0, which empties the grid but
        // cannot resubmit.
        passwordInput.setText("");
        ((ViewGroup) passwordInput.getParent()).setVisibility(View.GONE);
        showResult(true, null);

        closeButton.setTag(true);
        // The host's payResult is 1 on success; showError sets it to 0.
        payActivity.payResult = 1;
        payActivity.setResult(Activity.RESULT_OK);
        closeButton.setImageDrawable(payActivity.getResources().getDrawable(R.mipmap.ic_close));

        showSuccessAndExit();
    }

    @Override
    public void showError(String msg) {
        processing = false;
        AndroidUtils.hideKeyboard(getActivity(), passwordInput);
        // Clearing lets the user type a fresh password, and since processing is already false the
        // next six digits submit again.
        passwordInput.setText("");
        payActivity.payResult = 0;
        showResult(false, msg);
        closeButton.setTag(false);
        closeButton.setImageDrawable(payActivity.getResources().getDrawable(R.mipmap.ic_black_back));
    }

    // 一秒后提示支付成功并关闭页面
    private void showSuccessAndExit() {
        // The Handler binds to the calling thread's looper, so the toast and finish run one second
        // later on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast("支付成功");
                payActivity.finish();
            }
        }, 1000);
    }

    /**
     * 显示支付结果
     */
    private void showResult(boolean isSuccess, String reason) {
        // The result layout is shown for both outcomes; only the error line differs. reason may be
        // null on success because the error line is hidden then.
        resultLayout.setVisibility(View.VISIBLE);
        titleText.setText("支付结果");

        if (isSuccess) {
            resultIcon.setImageResource(R.mipmap.pay_success);
            resultText.setText("支付成功");

            errorText.setVisibility(View.GONE);
        } else {
            resultIcon.setImageResource(R.mipmap.pay_fail);
            resultText.setText("支付失败");

            errorText.setVisibility(View.VISIBLE);
            errorText.setText(reason);
        }
    }
}
