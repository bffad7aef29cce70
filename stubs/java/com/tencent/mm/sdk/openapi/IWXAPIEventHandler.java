// Stand-in for the WeChat SDK (com.tencent.mm.sdk, old package naming), which no registry serves here and which would
// hand requests to the WeChat app: what an entry activity implements to be given WeChat's answer by IWXAPI.handleIntent.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
