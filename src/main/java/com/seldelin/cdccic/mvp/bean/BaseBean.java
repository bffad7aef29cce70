/*
 * Generic response envelope. Gson maps "code", "msg", "cmd" and "data" onto public fields, and the
 * type of data is set by T.
 */
package com.seldelin.cdccic.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean<T> {
    @SerializedName("code")
    public int errorCode;
    @SerializedName("msg")
    public String error;
    @SerializedName("cmd")
    public int cmd;
    @SerializedName("data")
    public T data;
}
