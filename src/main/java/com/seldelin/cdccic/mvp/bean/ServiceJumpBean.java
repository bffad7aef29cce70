/*
 * Describes one service entry: an icon, a title, a JumpType and an IconTarget choosing the kind of
 * destination, an h5 jumpUrl, and three access flags. It only stores these values; the code that
 * reads them decides how an entry is opened.
 */
package com.seldelin.cdccic.mvp.bean;

import com.seldelin.cdccic.constant.IconTarget;
import com.seldelin.cdccic.constant.JumpType;

import java.io.Serializable;

/**
 * 服务跳转数据
 */

public class ServiceJumpBean implements Serializable {
    /**
     * An int rather than an image URL string, unlike the icon fields of the other beans.
     */
    private int img;//图标
    private String title;//标题
    /**
     * jumpType and nativeEnum are both enum values and null until set. Any switch over them must
     * handle null.
     */
    private JumpType jumpType;
    private IconTarget nativeEnum;
    private String jumpUrl;//跳转链接地址  h5
    /**
     * All three boolean flags default to false. A bean built without calling their setters is
     * therefore reported as not open, not needing login and not limited to the owner.
     */
    private boolean valid;//功能是否开放
    private boolean needLogin;
    private boolean onlyNumberSee;//只有自己能看能使用

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JumpType getJumpType() {
        return jumpType;
    }

    public void setJumpType(JumpType jumpType) {
        this.jumpType = jumpType;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public IconTarget getNativeEnum() {
        return nativeEnum;
    }

    public void setNativeEnum(IconTarget nativeEnum) {
        this.nativeEnum = nativeEnum;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isOnlyNumberSee() {
        return onlyNumberSee;
    }

    public void setOnlyNumberSee(boolean onlyNumberSee) {
        this.onlyNumberSee = onlyNumberSee;
    }
}
