package com.seldelin.cdccic.common;

/**
 * 第三方平台的标识 (微信支付): appKey = 微信开放平台 AppID, appId = 商户号(partnerId).
 * 这里没有真实的开放平台账号, 值只是本机支付替身所用的标识.
 */
public class AppConstants {
    /**
     * Public and non-final, so any code can reassign these at runtime.
     */
    public static String appKey = "wx_cdccic_app";
    public static String appId = "cdccic_partner";
}
