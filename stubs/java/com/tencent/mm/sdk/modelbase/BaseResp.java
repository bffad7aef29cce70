// Stand-in for the WeChat SDK (com.tencent.mm.sdk, old package naming), which no registry serves here and which would
// hand requests to the WeChat app: the answer to a request, given to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    /** errCode: done (for a payment: paid). */
    public static final int ERR_OK = 0;
    /** errCode: the user cancelled (for a payment: not paid). */
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
}
