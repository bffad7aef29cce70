/*
 * Read-only coupon detail as received. CouponListPresenter turns it into a CouponBean, reading
 * amount as hundredths and formatting the validity start and end times.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class ResponseCouponPullBean implements Serializable {
    private int id;
    private String img;
    /**
     * Integer amount that the presenter shifts two decimal places left, so 1250 becomes 12.5 on
     * display.
     */
    private int amount;
    private String thresholdIntro;
    private String ticketName;
    private String intro;
    private int asIssue;
    /**
     * Start and end of validity as longs; the presenter passes both to DateUtils.formatDot.
     */
    private long validateStart;
    private long validateEnd;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getAmount() {
        return amount;
    }

    public String getThresholdIntro() {
        return thresholdIntro;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getIntro() {
        return intro;
    }

    public int getAsIssue() {
        return asIssue;
    }

    public long getValidateStart() {
        return validateStart;
    }

    public long getValidateEnd() {
        return validateEnd;
    }
}
