/*
 * Runs the recharge payment sheet: it fades in the backdrop, slides in a confirm fragment for the
 * amount taken from the intent, then asks the presenter to create a WeChat or Alipay recharge
 * order. The presenter calls back showRechargeOrder, which either hands a signed request to WeChat
 * or runs Alipay on a worker thread and posts the result map to PayResultHandler, which opens
 * WXPayEntryActivity with a 1 or 0 result. A ValueHolder arriving on RxBus stores its value in
 * payResult, returns it to the caller and closes at once. Otherwise finish() is overridden to play
 * a slide-out and fade-out before setting the result and really closing, and back press asks for
 * confirmation unless payResult is 1.
 */
package com.seldelin.cdccic.mvp.ui.pay.charge;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.common.AppConstants;
import com.seldelin.cdccic.common.event.ValueHolder;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.PayResult;
import com.seldelin.cdccic.mvp.bean.pay.NewOrderWechatBean;
import com.seldelin.cdccic.mvp.bean.pay.RechargeOrder;
import com.seldelin.cdccic.mvp.contract.RechargeContract;
import com.seldelin.cdccic.mvp.presenter.RechargePresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RechargePayActivity extends BaseActivity implements RechargeContract.RechargeView {

    /**
     * These codes go to the presenter and come back as the order type, which showRechargeOrder
     * checks against 1 and 2.
     */
    private int wechatPayType = 1;
    private int alipayPayType = 2;
    RechargePresenter presenter;
    private PayResultHandler handler;
    private RelativeLayout payLayout;
    private float amount;
    /**
     * Set from the WeChat order bean in showRechargeOrder.
     */
    private String orderSn;
    private RechargeConfirmFragment confirmFragment = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hexin_pay;
    }

    @Override
    public void initView() {

    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // the message payAlipay's worker thread posts is handled there.
        handler = new PayResultHandler(this);
        payLayout = (RelativeLayout) findViewById(R.id.hexin_pay);
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        // A missing "amount" key yields 0f, but if the intent carries no extras at all,
        // getExtras() returns null and this line throws.
        amount = getIntent().getExtras().getFloat("amount");
        // Each ValueHolder posted on the bus ends this screen with that value as the result, and
        // the work runs on the main thread.
        Disposable payEventDisposable = RxBus.getInstance().toObservable(ValueHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valueHolder -> onPayEvent(valueHolder));
        // Collected so onDestroy can dispose the bus subscription with the others.
        disposables.add(payEventDisposable);
        presenter = new RechargePresenter(ApiClient.getInstance().getApiService());
        // Attaching the view lets the presenter call showRechargeOrder back on this activity.
        presenter.attachView(this);
        showConfirmFragment(amount);
    }

    /**
     * Skips the exit animation, but still sets the result before super.finish so the caller
     * receives the event's value.
     */
    private void onPayEvent(ValueHolder valueHolder) throws Exception {
        payResult = valueHolder.value;
        returnPayResult();
        finishActivity();
    }

    /**
     * Stays -1 until a bus event sets it, and onBackPressed and returnPayResult both read it.
     */
    public int payResult = -1;   // 支付结果，1 代表成功

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the RxBus subscriber, so later events no longer reach this activity.
        disposables.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSupportFragmentManager().beginTransaction()
                .remove(RechargeConfirmFragment.newInstance(amount)).commit();
    }


    /**
     * Shows a loading indicator and requests an Alipay order for point_id. The reply arrives in
     * showRechargeOrder, which hides the indicator.
     */
    public void requestAlipayOrder(int point_id) {
        showLoading("正在请求...");
        presenter.createRechargeOrder(alipayPayType, point_id);
    }


    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and hands its
     * result map to the handler instead of touching the UI.
     */
    private void payAlipay(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargePayActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Message msg = new Message();
                // 1000 is the code PayResultHandler treats as an Alipay result.
                msg.what = 1000;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void requestWechatOrder(int point_id) {
        showLoading("正在请求...");
        presenter.createRechargeOrder(wechatPayType, point_id);
    }

    @Override
    public void showRechargeOrder(RechargeOrder order) {
        hideLoading();
        // Any other type leaves the screen as it is, with the loading indicator already hidden.
        if (order.getType() == 1) {
            //微信支付
            NewOrderWechatBean bean = order.getGrpcPayInfo();
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
            wxapi.registerApp(AppConstants.appKey);
            // 充值流水号
            orderSn = bean.getOrder_sn();
            PayReq req = new PayReq();
            // appId takes AppConstants.appKey, the same value registered just above, and partnerId
            // takes AppConstants.appId.
            req.appId = AppConstants.appKey;
            req.partnerId = AppConstants.appId;
            req.prepayId = bean.getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();
            // The WeChat outcome is not returned to this method.
            wxapi.sendReq(req);
        } else if (order.getType() == 2) {
            // 支付宝支付
            payAlipay(order.getPayInfo().getPayOrderInfo());
        }
    }

    /**
     * Fades payLayout from alpha 0 to 1 and swaps the confirm fragment into content_layout when
     * that fade starts. When the fade ends, it slides the content up from one height below its
     * place over 500 ms. For example, with height 600 and translationY 0, translationY runs from
     * 600 to 0.
     */
    private void showConfirmFragment(Float amount) {
        ObjectAnimator payAnimator = ObjectAnimator.ofFloat(payLayout, "alpha", 0f, 1f);
        payAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                confirmFragment = RechargeConfirmFragment.newInstance(amount);
                fragmentTransaction.replace(R.id.content_layout, confirmFragment);
                // Allowing state loss avoids an IllegalStateException if the animation starts
                // after the activity state was saved.
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                contentLayout.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(contentLayout, "translationY", contentLayout.getTranslationY() + contentLayout.getHeight(), contentLayout.getTranslationY())
                        .setDuration(500);
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        payAnimator.start();

    }

    // 用户支付完成结果
    public class PayResultHandler extends Handler {

        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        /**
         * Code 1 only shows a cancel toast. Code 1000 wraps the Alipay map in PayResult and
         * branches on its status. Neither branch sets payResult or closes this activity.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                ToastHelper.showToast("取消支付");
            } else if (msg.what == 1000) {
                // msg.obj is the Map that payAlipay put in the message.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus(); // resultStatus 为 9000 代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(RechargePayActivity.this, "支付宝支付成功", Toast.LENGTH_SHORT).show();

                    Intent intent1 = new Intent(RechargePayActivity.this, WXPayEntryActivity.class);
                    // Both branches send whereFrom 50, and only the result extra differs: 1 for
                    // status "9000" and 0 for anything else.
                    intent1.putExtra("whereFrom", 50);
                    intent1.putExtra("result", 1);
                    startActivity(intent1);

                } else {
                    Toast.makeText(RechargePayActivity.this, "支付宝支付失败", Toast.LENGTH_SHORT).show();

                    Intent intent1 = new Intent(RechargePayActivity.this, WXPayEntryActivity.class);
                    intent1.putExtra("whereFrom", 50);
                    intent1.putExtra("result", 0);
                    startActivity(intent1);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any value other than 1, including the initial -1, needs confirmation before leaving.
        if (payResult != 1) {
            showAbandonDialog();
        } else {
            finish();
        }
    }

    /**
     * Kept as a field because the click listener's own dialog parameter shadows this name, so the
     * listener reaches it through RechargePayActivity.this.
     */
    private AlertDialog dialog;

    private void showAbandonDialog() {
        dialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("交易尚未完成，确认放弃付款？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RechargePayActivity.this.dialog.dismiss();
                        // Goes through the overridden finish, so the exit animation plays.
                        finish();
                    }
                }).setNegativeButton("取消", null).create();
        dialog.show();
    }

    /**
     * Every finish() call, from back press or the dialog, is turned into the exit animation, and
     * the real close happens in finishActivity.
     */
    @Override
    public void finish() {
        onFinished();
    }

    private RelativeLayout contentLayout;

    /**
     * Slides the content down by its height over 300 ms, then fades the backdrop from 1 to 0 over
     * another 300 ms, for 600 ms in all. With height 600 and translationY 0, the slide runs from 0
     * to 600.
     */
    public void onFinished() {
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(contentLayout, "translationY", contentLayout.getTranslationY(), contentLayout.getTranslationY() + contentLayout.getHeight())
                .setDuration(300);
        ObjectAnimator payAnimator = ObjectAnimator
                .ofFloat(payLayout, "alpha", 1f, 0f)
                .setDuration(300);
        AnimatorSet set = new AnimatorSet();
        // before() makes the fade start only after the slide ends.
        set.play(animator).before(payAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The result must be set before super.finish, or the caller would not receive it.
                returnPayResult();
                finishActivity();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        set.start();
    }

    /**
     * Always reports RESULT_OK, and the outcome travels in the "payResult" extra, which is -1 if
     * no bus event arrived.
     */
    private void returnPayResult() {
        Intent intent = new Intent();
        intent.putExtra("payResult", payResult);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Calls super.finish directly, because calling the overridden finish() would start the exit
     * animation again and never close.
     */
    private void finishActivity() {
        super.finish();
    }
}
