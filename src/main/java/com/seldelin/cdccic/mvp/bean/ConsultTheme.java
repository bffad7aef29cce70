package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 会诊主题搜索结果 (cmd 197)
 */
public class ConsultTheme implements Serializable {
    private int id;
    private String title;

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
}
