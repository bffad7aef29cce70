/*
 * Recharge order reply holding an int type and two payment payloads, a NewOrderWechatBean and an
 * AliOrder. Nothing here links type to which payload is filled.
 */
package com.seldelin.cdccic.mvp.bean.pay;

import java.io.Serializable;

public class RechargeOrder implements Serializable {
    private int type;
    private NewOrderWechatBean grpcPayInfo;
    private AliOrder payInfo;

    public int getType() {
        return type;
    }

    public NewOrderWechatBean getGrpcPayInfo() {
        return grpcPayInfo;
    }

    public AliOrder getPayInfo() {
        return payInfo;
    }
}
