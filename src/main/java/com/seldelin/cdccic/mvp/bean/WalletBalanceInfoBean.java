/*
 * Balance entry that mixes read-only raw values with three settable display strings. The raw
 * values are the amount, the creation and expiry times, and a type.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class WalletBalanceInfoBean implements Serializable {
    private long amount;
    private long createTime;
    private int type;
    private long expireTime;
    /**
     * Only amountStr, startTemp and endTemp have setters, so callers fill these formatted strings
     * after the raw values arrive. Nothing here keeps them consistent with amount or the times.
     */
    private String amountStr;
    private String startTemp;
    private String endTemp;

    public long getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(String startTemp) {
        this.startTemp = startTemp;
    }

    public String getEndTemp() {
        return endTemp;
    }

    public void setEndTemp(String endTemp) {
        this.endTemp = endTemp;
    }
}
