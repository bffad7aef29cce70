/*
 * Public-field holder for a phone string, a cardNo string and an int flag.
 */
package com.seldelin.cdccic.mvp.bean.scan;

public class CreateCode {
    public String phone;
    public String cardNo;
    public int flag;
}
