/*
 * Read-only ad: image, jump mode and target link; callers decide from go_type whether url is used.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 广告: 图片, 跳转方式 (go_type, 4 = 不跳转) 和链接
 */
public class Adv implements Serializable {
    private String img;
    private int go_type;
    private String url;

    public String getImg() {
        return img;
    }

    public int getGo_type() {
        return go_type;
    }

    public String getUrl() {
        return url;
    }
}
