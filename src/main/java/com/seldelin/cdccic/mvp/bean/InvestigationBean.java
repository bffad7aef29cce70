/*
 * Read-only questionnaire entry; id has no getter, so only the other fields reach callers.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 问卷调查 (cmd 172)
 */
public class InvestigationBean implements Serializable {
    private int id;
    private String title;
    private String startTime;
    /** see constant.ActiveStatus */
    private int status;
    private int clicks;
    private int signNumber;
    /** the questionnaire page */
    private String url;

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

    public String getUrl() {
        return url;
    }
}
