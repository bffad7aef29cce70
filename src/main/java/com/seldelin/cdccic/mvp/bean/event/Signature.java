/*
 * Mutable holder with a single public text field, null until assigned.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class Signature {
    public String text;
}
