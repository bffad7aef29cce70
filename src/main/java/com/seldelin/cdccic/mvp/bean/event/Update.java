/*
 * Holds one int in a public field, set through the constructor.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class Update {
    public int update;

    public Update(int update) {
        this.update = update;
    }
}
