/*
 * Read-only order payload holding an order number, a prepay id, a nonce, a timestamp and a
 * signature, all as strings with no setters. RechargeOrder carries it in grpcPayInfo.
 */
package com.seldelin.cdccic.mvp.bean.pay;

import java.io.Serializable;

public class NewOrderWechatBean implements Serializable {
    private String order_sn;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
