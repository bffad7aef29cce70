/*
 * An activity with no layout that turns one payment outcome into a ValueHolder of 1 or 0, posts it
 * on RxBus and finishes. An intent with whereFrom 50 supplies the result directly; any other
 * intent goes to the IWXAPI, whose onResp callback shows a toast and then posts. Both onCreate and
 * onNewIntent run the same handling, so a reused instance reports too.
 */
package com.seldelin.cdccic.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seldelin.cdccic.common.AppConstants;
import com.seldelin.cdccic.common.event.ValueHolder;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.ToastHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 支付结果入口：微信支付的回调 (onResp)，以及支付宝支付后由 RechargePayActivity 启动 (whereFrom = 50, result = 1/0)。
 * 结果 (1 成功, 0 失败) 以 ValueHolder 通过 RxBus 发给 RechargePayActivity。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleResult, which may hand the intent to it.
        api = WXAPIFactory.createWXAPI(this, AppConstants.appKey);
        handleResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleResult(intent);
    }

    private void handleResult(Intent intent) {
        if (intent != null && intent.getIntExtra("whereFrom", 0) == 50) {
            postResult(intent.getIntExtra("result", 0));
        } else if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ToastHelper.showToast(resp.errCode == BaseResp.ERR_OK ? "微信支付成功" : "微信支付失败");
        // Any code other than ERR_OK, a user cancel included, is reported as 0.
        postResult(resp.errCode == BaseResp.ERR_OK ? 1 : 0);
    }

    private void postResult(int result) {
        RxBus.getInstance().post(new ValueHolder(result));
        finish();
    }
}
