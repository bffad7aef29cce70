/*
 * Read-only pair of an image address and the address it links to.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 首页会员条目: 图片和点击打开的网页
 */
public class HomeMember implements Serializable {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
