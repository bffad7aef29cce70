/*
 * Daily case article holding an id, title, content, image and creation time. Only title, content
 * and image have getters, so id and createTime cannot be read through this class.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 每日职工案例 (cmd 170)
 */
public class StaffCaseBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private String img;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
