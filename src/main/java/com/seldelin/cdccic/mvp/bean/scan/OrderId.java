/*
 * Holds one public orderId string, null until assigned.
 */
package com.seldelin.cdccic.mvp.bean.scan;

public class OrderId {
    public String orderId;
}
