package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 会员评佳活动 (cmd 178)
 */
public class Optimum implements Serializable {
    private int id;
    private String img;
    private String title;
    private String startTime;//开始时间(显示用)
    private int status;//2未开始 3进行中 4已结束
    private int clicks;//浏览次数
    private int signNumber;//参与人数
    private boolean asSign;//能否参与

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(int signNumber) {
        this.signNumber = signNumber;
    }

    public boolean isAsSign() {
        return asSign;
    }

    public void setAsSign(boolean asSign) {
        this.asSign = asSign;
    }
}
