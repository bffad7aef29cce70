/*
 * Carries two int flags, paySwitch and payPasswordEmpty. Without annotations, the JSON keys must
 * match the field names exactly, and an absent key leaves its flag at 0.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class Condition implements Serializable {
    private int paySwitch;
    private int payPasswordEmpty;

    public int getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }

    public int getPayPasswordEmpty() {
        return payPasswordEmpty;
    }

    public void setPayPasswordEmpty(int payPasswordEmpty) {
        this.payPasswordEmpty = payPasswordEmpty;
    }
}
