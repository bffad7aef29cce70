/*
 * Mutable coupon record in which every field has a getter and a setter, so screens can change it
 * after it is built. Amount and condition are kept as display strings rather than numbers.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private int id;
    private String icon;
    /**
     * Kept as text, so parse it before doing any calculation.
     */
    private String amount;
    private String condition;
    private String ticketName;
    private String detail;
    /**
     * Free string slot with no rule attached in this class.
     */
    private String temp;
    private boolean have;
    /**
     * False until setExtend is called; nothing in this class changes it.
     */
    private boolean extend;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }
}
