/*
 * Holds an activity's address and its start and end values. Gson fills it from the JSON keys named
 * in the @SerializedName annotations, not from the Java field names. It implements Serializable,
 * so it can be passed whole.
 */
package com.seldelin.cdccic.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 解码后的活动地址与起止时间
 */

public class ActiveDetailDecodeBean implements Serializable {
    @SerializedName("activeAddress")
    private String address;//地址
    /**
     * The JSON key "detailStartDate" fills startTemp and "detailEndDate" fills endTemp. If a key
     * is absent, that long stays at 0.
     */
    @SerializedName("detailStartDate")
    private long startTemp;
    @SerializedName("detailEndDate")
    private long endTemp;


    public long getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(long startTemp) {
        this.startTemp = startTemp;
    }

    public long getEndTemp() {
        return endTemp;
    }

    public void setEndTemp(long endTemp) {
        this.endTemp = endTemp;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
