/*
 * Read-only scan payment reply. It holds an order id and type, a state, an error message, and int
 * amounts split into normal and special parts along with a special name.
 */
package com.seldelin.cdccic.mvp.bean.scan;

import java.io.Serializable;

public class PayResponse implements Serializable {
    private String orderId;
    private int orderType;
    private int state;
    /**
     * Defaults to an empty string, so getErrorMsg returns "" rather than null when nothing has
     * been assigned.
     */
    private String errorMsg = "";
    private int amount;
    private int normalAmount;
    private int specialAmount;
    private String specialName;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getState() {
        return state;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getAmount() {
        return amount;
    }

    public int getNormalAmount() {
        return normalAmount;
    }

    public int getSpecialAmount() {
        return specialAmount;
    }

    public String getSpecialName() {
        return specialName;
    }
}
