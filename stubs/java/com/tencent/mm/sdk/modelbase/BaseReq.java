// Stand-in for the WeChat SDK (com.tencent.mm.sdk, old package naming), which no registry serves here and which would
// hand requests to the WeChat app: the base type of a request sent with IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
