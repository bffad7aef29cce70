// Stand-in for the WeChat SDK (com.tencent.mm.sdk, old package naming), which no registry serves here and which would
// hand requests to the WeChat app. There is no WeChat here, so every request answers "not paid": sendReq,
// as WeChat would, starts the app's <package>.wxapi.WXPayEntryActivity (if the manifest declares it)
// with an answer whose errCode is BaseResp.ERR_USER_CANCEL (-2); that activity's handleIntent(getIntent(), this) gives
// it to onResp. If no such activity is declared, sendReq answers false and nothing comes back.
// It never answers "paid". Written from the app's caller (RechargePayActivity).
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "wxapi_standin_err_code";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    private static final class StandInApi implements IWXAPI {

        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // The request's fields are never read, so any request gets the cancel answer, whereas
            // the WeChat SDK hands them on to WeChat.
            int errCode = BaseResp.ERR_USER_CANCEL;
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            intent.putExtra(EXTRA_ERR_CODE, errCode);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }
    }
}
