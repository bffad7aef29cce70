/*
 * Carries the data of one activity: id, showStatus, icon, title, address, sign-up limit, content,
 * start and end values, join state, validity and sign-up counts. There are no @SerializedName
 * annotations, so a JSON parser that uses field names must receive keys spelled exactly like these
 * fields, for example "isJoin" and "isValid", not the accessor names.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 活动信息bean
 */

public class ActiveInfoBean implements Serializable {

    private int id; //id
    private int showStatus;
    /**
     * activeTemp is a String. The startTemp and endTemp below are longs, so the two kinds of value
     * are not interchangeable without conversion.
     */
    private String activeTemp;
    private String activeIcon;//活动图标
    private String activeTitle;//活动标题
    private String activeAddress;//地点
    private String activeLimit;//报名限制
    /**
     * Starts as an empty string, so getActiveContent returns "" rather than null when nothing
     * overwrites it. Every other String field here starts as null.
     */
    private String activeContent = "";//活动内容
    private long startTemp;

    private long endTemp;
    /**
     * The accessors are isJoin() and setJoin(boolean). The setter assigns the field without
     * "this." because its parameter is named join.
     */
    private boolean isJoin;
    private boolean isValid;//是否有效
    /**
     * joinCount is an int while maxJoinCount is a String. Any comparison between the number joined
     * and the maximum must parse maxJoinCount first.
     */
    private int joinCount;//已报名
    private String maxJoinCount;//最大报名


    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public String getActiveLimit() {
        return activeLimit;
    }

    public void setActiveLimit(String activeLimit) {
        this.activeLimit = activeLimit;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public String getActiveContent() {
        return activeContent;
    }

    public void setActiveContent(String activeContent) {
        this.activeContent = activeContent;
    }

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


    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public String getMaxJoinCount() {
        return maxJoinCount;
    }

    public void setMaxJoinCount(String maxJoinCount) {
        this.maxJoinCount = maxJoinCount;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActiveTemp() {
        return activeTemp;
    }

    public void setActiveTemp(String activeTemp) {
        this.activeTemp = activeTemp;
    }


    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }
}
