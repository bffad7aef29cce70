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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
