/*
 * Pairs a consultation type with its read status, read-only.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 会诊未读状态 (cmd 192)
 */
public class ConsultState implements Serializable {
    private int type;
    /** 0 = unread */
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
