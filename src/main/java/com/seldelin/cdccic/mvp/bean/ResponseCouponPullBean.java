package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class ResponseCouponPullBean implements Serializable {
    private int id;
    private String img;
    private int amount;
    private String thresholdIntro;
    private String ticketName;
    private String intro;
    private int asIssue;
    private long validateStart;
    private long validateEnd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getThresholdIntro() {
        return thresholdIntro;
    }

    public void setThresholdIntro(String thresholdIntro) {
        this.thresholdIntro = thresholdIntro;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getAsIssue() {
        return asIssue;
    }

    public void setAsIssue(int asIssue) {
        this.asIssue = asIssue;
    }

    public long getValidateStart() {
        return validateStart;
    }

    public void setValidateStart(long validateStart) {
        this.validateStart = validateStart;
    }

    public long getValidateEnd() {
        return validateEnd;
    }

    public void setValidateEnd(long validateEnd) {
        this.validateEnd = validateEnd;
    }
}
