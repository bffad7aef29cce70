/*
 * Shows the outcome of a scanned-code payment or cancellation from the PayResponse passed in the
 * launching intent, and updates it when later results arrive over RxBus. Both the intent data and
 * socket events go through showPayResult or showCancelResult, which set the headline text and
 * icon, and then through showAmounts, which fills the amount lines. Each response stored in the
 * static orderId replaces the previous one, and PayResultHandler sends that id back in a
 * SocketRequest when a cancel message reaches it. The activity joins the App activity registry in
 * initData and leaves it in onDestroy, and the done button asks that registry to finish its
 * activities.
 */
package com.seldelin.cdccic.mvp.ui.scan;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.PayResult;
import com.seldelin.cdccic.mvp.bean.scan.PayCancel;
import com.seldelin.cdccic.mvp.bean.scan.PayResponse;
import com.seldelin.cdccic.mvp.bean.scan.SocketEvent;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.service.request.SocketRequest;
import com.seldelin.cdccic.service.request.RequestManager;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class ScanResultActivity extends BaseActivity {
    //////// View
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.view_fail)
    View viewFail;
    @BindView(R.id.view_fail1)
    View viewFail1;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.cardview_info)
    LinearLayout cardviewInfo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_pay_first)
    TextView tvPayFirst;
    @BindView(R.id.tv_pay_second)
    TextView tvPaySecond;

    //////// Models
    private PayResponse payResponse;
    /**
     * Created in initData and bound to this activity; PayResultHandler, below, processes its
     * messages.
     */
    private Handler resultHandler;

    /**
     * Static, so every instance shares it and it outlives any single screen. Each response that is
     * shown overwrites it, and PayResultHandler reads it to decide whether a cancel request can be
     * sent.
     */
    public static String orderId;

    ///////// AndroidEvent
    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: the launcher must put a PayResponse under "response"; if the extra is
        // missing, the next line throws a NullPointerException.
        payResponse = (PayResponse) getIntent().getSerializableExtra("response");
        orderId = payResponse.getOrderId();
        resultHandler = new PayResultHandler(this);
        // Headline and icon come first and amounts second; showAmounts then sets the visibility of
        // tvPayResult again from the order type.
        showPayResult(payResponse);
        showAmounts(payResponse);
        // Both subscriptions deliver on the main thread, so the handlers can change views
        // directly. They are added to disposables, which the activity holds for their lifetime.
        disposables.add(RxBus.getInstance().toObservable(SocketEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(socketEvent -> onSocketEvent(socketEvent)));
        disposables.add(RxBus.getInstance().toObservable(PayCancel.class).observeOn(AndroidSchedulers.mainThread()).subscribe(payCancel -> onPayCancel(payCancel)));
        btnNext.setOnClickListener(view -> onDoneClick(view));
        ((App) getApplication()).addActivity(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_result;
    }

    @Override
    public void initView() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Event 103 repaints with showPayResult and event 104 repaints with showCancelResult; both
     * cast the payload to PayResponse and adopt its orderId. Any other event code leaves the
     * screen unchanged.
     */
    private void onSocketEvent(SocketEvent socketEvent) throws Exception {
        if (socketEvent.event == 103) {
            PayResponse payResponse = (PayResponse) socketEvent.t;
            orderId = payResponse.getOrderId();
            showPayResult(payResponse);
            showAmounts(payResponse);
        } else if (socketEvent.event == 104) {
            PayResponse payResponse = (PayResponse) socketEvent.t;
            orderId = payResponse.getOrderId();
            showCancelResult(payResponse);
            showAmounts(payResponse);
        }
    }

    /**
     * Only flag -1 closes this screen; every other flag is ignored.
     */
    private void onPayCancel(PayCancel payCancel) throws Exception {
        if (payCancel.flag == -1) {
            finish();
        }
    }

    /**
     * Does not finish this activity directly; App.finishActivities acts on the same registry that
     * initData and onDestroy keep up to date.
     */
    private void onDoneClick(View view) {
        ((App) getApplication()).finishActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Order type 1 maps state 0 to "撤销成功" and state 1 to "撤销失败" or the server's error text, and
     * always hides the amount line. Any other order type also accepts state 2, which shows "等待支付"
     * with the waiting icon. A state outside these cases leaves the previous text and icon in
     * place.
     */
    private void showPayResult(PayResponse payResponse) {
        if (payResponse.getOrderType() == 1) {
            if (payResponse.getState() == 0) {
                tvPay.setText("撤销成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (payResponse.getState() == 1) {
                // Assumes getErrorMsg is non-null, because isEmpty on null throws. A non-empty
                // message replaces the default failure text.
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("撤销失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.pay_fail);
            }
            tvPayResult.setVisibility(View.GONE);
        } else {
            if (payResponse.getState() == 0) {
                tvPay.setText("支付成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("支付失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.pay_fail);
            } else if (payResponse.getState() == 2) {
                tvPay.setText("等待支付");
                ivResult.setImageResource(R.mipmap.pay_waiting);
            }


        }
    }

    /**
     * Applies the same mapping of order type and state to text and icon as showPayResult;
     * onSocketEvent calls it for event 104.
     */
    private void showCancelResult(PayResponse payResponse) {
        if (payResponse.getOrderType() == 1) {
            if (payResponse.getState() == 0) {
                tvPay.setText("撤销成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("撤销失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.pay_fail);
            }
            tvPayResult.setVisibility(View.GONE);
        } else {
            if (payResponse.getState() == 0) {
                tvPay.setText("支付成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("支付失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.pay_fail);
            } else if (payResponse.getState() == 2) {
                tvPay.setText("等待支付");
                ivResult.setImageResource(R.mipmap.pay_waiting);
            }
        }
    }

    /**
     * Amounts are whole hundredths divided by 100f before formatting. For example, 1234 becomes
     * 12.34 and is followed by "元". The total line is hidden for order type 1 and shown for every
     * other type.
     */
    private void showAmounts(PayResponse payResponse) {
        tvPayResult.setVisibility(payResponse.getOrderType() == 1 ? View.GONE : View.VISIBLE);
        tvPayResult.setText(CodeUtils.formatDecimal(payResponse.getAmount() / 100f) + "元");
        // Each breakdown line is shown only when its amount is positive; zero or negative hides
        // it, so a stale value from an earlier response cannot stay on screen.
        if (payResponse.getNormalAmount() > 0) {
            tvPayFirst.setVisibility(View.VISIBLE);
            tvPayFirst.setText("通用福利: " + CodeUtils.formatDecimal(payResponse.getNormalAmount() / 100f) + "元");
        } else {
            tvPayFirst.setVisibility(View.GONE);
        }
        if (payResponse.getSpecialAmount() > 0) {
            tvPaySecond.setVisibility(View.VISIBLE);
            // The label of the second line comes from getSpecialName, so it varies with each
            // response, while the first line always uses a fixed label.
            tvPaySecond.setText(payResponse.getSpecialName() + ": " + CodeUtils.formatDecimal(payResponse.getSpecialAmount() / 100f) + "元");
        } else {
            tvPaySecond.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so finish() and orderId refer to the enclosing activity. The stored context
     * is not read by handleMessage.
     */
    public class PayResultHandler extends Handler {
        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 1 always shows a toast. The cancel request is sent, and the
            // screen closed, only when orderId is non-empty; otherwise the screen stays open.
            if (msg.what == 1) {
                ToastHelper.showToast("取消支付");
                if (!TextUtils.isEmpty(orderId)) {
                    RequestManager.getInstance().send(SocketRequest.create(orderId));
                    finish();
                }
            } else if (msg.what == 1000) {
                // msg.obj must be a Map<String, String>, because the unchecked cast fails at
                // runtime on anything else.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // A status other than the two checked here falls through with no action.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 9000 不做处理
                } else if (TextUtils.equals(resultStatus, "6001")) {// 6001 时按取消支付处理
                    ToastHelper.showToast("取消支付");
                    if (!TextUtils.isEmpty(orderId)) {
                        RequestManager.getInstance().send(SocketRequest.create(orderId));
                        finish();
                    }
                }
            }
        }
    }
}
