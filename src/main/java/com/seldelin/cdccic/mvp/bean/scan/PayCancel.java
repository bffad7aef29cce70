/*
 * Carries an int flag set by its only constructor; there is no no-arg constructor.
 */
package com.seldelin.cdccic.mvp.bean.scan;

public class PayCancel {
    public PayCancel(int flag) {
        this.flag = flag;
    }

    public int flag;
}
