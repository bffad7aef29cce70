/*
 * Read-only icon entry: title, image, target address, jump mode, native key and whether login is
 * needed.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 首页/导航图标 (cmd 150 navigation, cmd 153)
 * jumpType: 1 原生页面 (valueKey 为 IconTarget 的 key), 2 网页 (urls)
 */
public class HomeIcon implements Serializable {
    private String titles;
    private String img;
    private String urls;
    private int jumpType;
    /**
     * Resolved through IconTarget.value(String), which falls back to JUMP_NULL for a null or
     * unknown key.
     */
    private String valueKey;
    private boolean needLogin;

    public String getTitles() {
        return titles;
    }

    public String getImg() {
        return img;
    }

    public String getUrls() {
        return urls;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getValueKey() {
        return valueKey;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
