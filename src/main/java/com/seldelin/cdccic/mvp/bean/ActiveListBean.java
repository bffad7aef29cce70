/*
 * Read-only activity record that holds both list fields and detail fields, with times kept as unix
 * seconds.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 活动 (cmd 186 / 188 列表项, cmd 189 详情)
 */
public class ActiveListBean implements Serializable {
    private int id;
    private String cover;//封面
    private String title;//标题
    private long createTime;//发布时间(秒)
    private int auditStatus;//审核状态 2通过 3未通过 其他审核中
    /**
     * Because 0 means no cap, actRecordNum is only meaningful against it when it is positive.
     */
    private int limits;//人数上限 0不限
    private int actRecordNum;//已报名人数
    private int clicks;//浏览次数
    /**
     * Unix seconds, the unit ActiveStatus.getActiveStatusEnum(long, long) compares with the
     * current time.
     */
    private long start;//报名开始(秒)
    private long end;//报名结束(秒)
    private String description;//活动内容(html)
    /**
     * Raw JSON text; nothing here parses it.
     */
    private String detail;//json: 地址与起止时间

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getLimits() {
        return limits;
    }

    public int getActRecordNum() {
        return actRecordNum;
    }

    public int getClicks() {
        return clicks;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }
}
