/*
 * One signed-up person as listed: avatar image and name, read-only.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 活动报名人 (cmd 190)
 */
public class ActiveSignPersonBean implements Serializable {
    private String icon;//头像
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
