/*
 * Holds no state and has only an explicit empty public constructor.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class RefreshUser {
    public RefreshUser() {

    }
}
