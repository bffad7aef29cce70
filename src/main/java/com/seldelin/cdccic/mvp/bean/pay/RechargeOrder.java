package com.seldelin.cdccic.mvp.bean.pay;

import java.io.Serializable;

public class RechargeOrder implements Serializable {
    private int type;
    private NewOrderWechatBean grpcPayInfo;
    private AliOrder payInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NewOrderWechatBean getGrpcPayInfo() {
        return grpcPayInfo;
    }

    public void setGrpcPayInfo(NewOrderWechatBean grpcPayInfo) {
        this.grpcPayInfo = grpcPayInfo;
    }

    public AliOrder getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(AliOrder payInfo) {
        this.payInfo = payInfo;
    }
}
