/*
 * Hosts the payment password fragment and reports the outcome to the caller through payResult.
 * Every exit goes through the overridden finish(), which puts the current payResult into a
 * RESULT_OK result. A back press asks for confirmation unless payResult is 1. Because payResult is
 * public, it can be set by code outside this activity.
 */
package com.seldelin.cdccic.mvp.ui.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.PayPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 订单支付：承载输入支付密码的 PayPasswordFragment，
 * 以 extra "payResult"（1 成功, 0 失败, -1 放弃）返回给调用方 (requestCode 10011)
 * 启动参数：orderId (String)，payType (int)
 */
public class OrderPayActivity extends BaseActivity {
    /**
     * Both presenters are field-injected in initView. Neither is handed to the base class, because
     * createPresenter returns null.
     */
    @Inject
    PayPresenter presenter;
    @Inject
    ConditionPresenter orderPresenter;

    /**
     * The value starts at -1, so leaving before any outcome is set reports that the payment was
     * abandoned.
     */
    public int payResult = -1;   // 支付结果，1 代表成功

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String orderId = getIntent().getStringExtra("orderId");
        // A missing payType is read as 0.
        int payType = getIntent().getIntExtra("payType", 0);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // has already restored it. commitAllowingStateLoss does not throw when state has already
        // been saved, but the transaction may then be lost.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, PayPasswordFragment.newInstance(orderId, payType))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Any value other than 1, including 0 for failure, asks the user to confirm before
        // leaving.
        if (payResult != 1) {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("交易尚未完成，确认放弃付款？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This goes through the overridden finish(), so the result is still
                            // set.
                            finish();
                        }
                    }).setNegativeButton("取消", null).create().show();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // The result code is always RESULT_OK, so the caller must read the "payResult" extra. For
        // example, confirming the leave dialog before paying returns -1.
        Intent intent = new Intent();
        intent.putExtra("payResult", payResult);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
