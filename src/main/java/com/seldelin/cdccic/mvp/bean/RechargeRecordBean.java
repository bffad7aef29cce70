/*
 * Read-only record of one recharge: pay type, state, creation time and an int amount. All four are
 * exposed through getters only, with no setters.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class RechargeRecordBean implements Serializable {
    private int payType;
    private int state;
    private long createTime;
    private int amount;

    public int getPayType() {
        return payType;
    }

    public int getState() {
        return state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getAmount() {
        return amount;
    }
}
