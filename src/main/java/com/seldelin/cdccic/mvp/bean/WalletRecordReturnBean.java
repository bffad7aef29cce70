/*
 * Read-only wallet transaction record. It holds a description, a creation time, a transaction
 * type, several long amounts and the name of an item-specific integral, and it has only getters.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class WalletRecordReturnBean implements Serializable {
    private String transDesc;
    private long createTime;
    private int transType;
    private long amount;
    /**
     * The amount fields are separate longs and nothing here ties them together. Any sum or
     * relation between amount, integralAmount, itemIntegralAmount and otherAmount must be worked
     * out by callers.
     */
    private long itemIntegralAmount;
    private long integralAmount;
    private long otherAmount;
    private String itemIntegralName;

    public String getTransDesc() {
        return transDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTransType() {
        return transType;
    }

    public long getAmount() {
        return amount;
    }

    public long getItemIntegralAmount() {
        return itemIntegralAmount;
    }

    public long getIntegralAmount() {
        return integralAmount;
    }

    public long getOtherAmount() {
        return otherAmount;
    }

    public String getItemIntegralName() {
        return itemIntegralName;
    }
}
