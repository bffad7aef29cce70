/*
 * Generic holder: an int event set at construction and a payload t of type T, null until set.
 */
package com.seldelin.cdccic.mvp.bean.scan;

public class SocketEvent<T> {
    public int event;
    public T t;

    public SocketEvent(int event) {
        this.event = event;
    }
}
