package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class WalletRecordReturnBean implements Serializable {
    private String transDesc;
    private long createTime;
    private int transType;
    private long amount;
    private long itemIntegralAmount;
    private long integralAmount;
    private long otherAmount;
    private String itemIntegralName;

    public String getTransDesc() {
        return transDesc;
    }

    public void setTransDesc(String transDesc) {
        this.transDesc = transDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getItemIntegralAmount() {
        return itemIntegralAmount;
    }

    public void setItemIntegralAmount(long itemIntegralAmount) {
        this.itemIntegralAmount = itemIntegralAmount;
    }

    public long getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(long integralAmount) {
        this.integralAmount = integralAmount;
    }

    public long getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(long otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getItemIntegralName() {
        return itemIntegralName;
    }

    public void setItemIntegralName(String itemIntegralName) {
        this.itemIntegralName = itemIntegralName;
    }
}
