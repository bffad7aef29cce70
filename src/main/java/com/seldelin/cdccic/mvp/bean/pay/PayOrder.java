/*
 * Holds a payment type code together with a NewOrderWechatBean and a payOrderInfo string; nothing
 * here ties type to which of the two is filled. NewOrderWechatBean is not imported, so it resolves
 * within this package.
 */
package com.seldelin.cdccic.mvp.bean.pay;

public class PayOrder {
    /**
     * wechat's param
     */
    private NewOrderWechatBean wechatInfo;
    /**
     * ali's param
     */
    private String payOrderInfo;
    /**
     * 支付方式
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayOrderInfo() {
        return payOrderInfo;
    }

    public void setPayOrderInfo(String payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public NewOrderWechatBean getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(NewOrderWechatBean wechatInfo) {
        this.wechatInfo = wechatInfo;
    }
}
