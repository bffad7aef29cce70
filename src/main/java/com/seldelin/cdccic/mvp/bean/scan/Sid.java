/*
 * Public-field holder for the sid and appId strings and an int userId that defaults to 0.
 */
package com.seldelin.cdccic.mvp.bean.scan;

public class Sid {
    public String sid;
    public String appId;
    public int userId;
}
