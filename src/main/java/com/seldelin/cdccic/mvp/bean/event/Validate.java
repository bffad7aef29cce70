/*
 * Pairs a public boolean validate, default false, with a string pwd, default null.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class Validate {
    public boolean validate;
    public String pwd;
}
