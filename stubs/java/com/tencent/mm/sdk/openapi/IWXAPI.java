// Stand-in for the WeChat SDK (com.tencent.mm.sdk, old package naming), which no registry serves here and which would
// hand requests to the WeChat app: the handle the app gets from WXAPIFactory.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Sends a request to "WeChat"; its answer comes back to the app's wxapi.WXPayEntryActivity (see WXAPIFactory). */
    boolean sendReq(BaseReq req);

    /** Gives the answer an entry activity was started with to the handler; false if the intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
