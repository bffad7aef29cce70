/*
 * Serializable holder for a single payOrderInfo string with plain accessors; the field stays null
 * until set.
 */
package com.seldelin.cdccic.mvp.bean.pay;

import java.io.Serializable;

public class AliOrder implements Serializable{
    /**
     * ali's param
     */
    private String payOrderInfo;

    public String getPayOrderInfo() {
        return payOrderInfo;
    }

    public void setPayOrderInfo(String payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }
}
