/*
 * One consolation item, read-only: numeric id and display name.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 生活慰问项目 (cmd 208)
 */
public class ConsolationBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
