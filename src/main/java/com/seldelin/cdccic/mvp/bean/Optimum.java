/*
 * Read-only member rating event entry with display fields, counters and a participation flag.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 会员评佳活动 (cmd 178)
 */
public class Optimum implements Serializable {
    private int id;
    private String img;
    private String title;
    /**
     * Display text only; it is not parsed into a time here.
     */
    private String startTime;//开始时间(显示用)
    /**
     * ActiveStatus.getActiveStatusEnum(int) maps it: 3 is going, 4 or more is ended, and 2 or less
     * is not started.
     */
    private int status;//2未开始 3进行中 4已结束
    private int clicks;//浏览次数
    private int signNumber;//参与人数
    private boolean asSign;//能否参与

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getClicks() {
        return clicks;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public boolean isAsSign() {
        return asSign;
    }
}
