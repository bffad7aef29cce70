/*
 * Read-only news item with title, image, view count, creation time, a category, and two target
 * addresses, of which isLink selects one.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 资讯条目 (cmd 134 / 176)
 */
public class AdviceItem implements Serializable {
    private int id;
    private String title;
    private String img;
    private int seeNum;
    private long createTime;
    /** 1 = open linkUrl, otherwise jumpUrl */
    private int isLink;
    private String linkUrl;
    private String jumpUrl;
    private String catName;
    private int catId;//分类id (工会风采标签)

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw flag; callers compare it with 1 to choose between getLinkUrl and getJumpUrl.
     */
    public int getIsLink() {
        return isLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCatName() {
        return catName;
    }

    public int getCatId() {
        return catId;
    }
}
