// Stand-in for the WeChat SDK (com.tencent.mm.sdk, old package naming), which no registry serves here and which would
// hand requests to the WeChat app: a payment request, with the fields the app fills in (RechargePayActivity).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
