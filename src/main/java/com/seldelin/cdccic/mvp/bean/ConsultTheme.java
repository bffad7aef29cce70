/*
 * Two private fields with no accessors, reachable only through reflection.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 会诊主题搜索结果 (cmd 197)
 */
public class ConsultTheme implements Serializable {
    private int id;
    private String title;
}
