/*
 * Consultation topic summary with an id, title, organization name, last message and creation time.
 * Every field is read-only except readStatus.
 */
package com.seldelin.cdccic.mvp.bean.consult;

import java.io.Serializable;

/**
 * 会诊主题 (cmd 196)
 */
public class Consult implements Serializable {
    private int id;
    private String title;
    private String orgName;
    private boolean readStatus;
    private String lastMsg;
    private long createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOrgName() {
        return orgName;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    /**
     * readStatus is the only settable field, so a caller can mark the topic read locally without
     * reloading the rest of the record.
     */
    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public long getCreateTime() {
        return createTime;
    }
}
