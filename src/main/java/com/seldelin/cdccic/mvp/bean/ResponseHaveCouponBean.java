/*
 * Pairs a VoucherSys with a ResponseCouponPullBean named detail in one serializable response. Both
 * fields are null until set or filled from the "voucherSys" and "detail" keys.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class ResponseHaveCouponBean implements Serializable {
    private VoucherSys voucherSys;
    private ResponseCouponPullBean detail;

    public VoucherSys getVoucherSys() {
        return voucherSys;
    }

    public void setVoucherSys(VoucherSys voucherSys) {
        this.voucherSys = voucherSys;
    }

    public ResponseCouponPullBean getDetail() {
        return detail;
    }

    public void setDetail(ResponseCouponPullBean detail) {
        this.detail = detail;
    }
}
