/*
 * Mutable record for one suggestion or consultation entry. It has plain getters and setters for
 * the reply and unread flags, the content, an image URL and a time value, and none of them checks
 * its input.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 建言/咨询记录
 */
public class SuggestionBean implements Serializable {
    private boolean reply;
    private String imgUrl;
    private boolean unRead;
    private String content;
    /** seconds */
    private long temp;

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The value is in seconds, as the field note says, so a caller building Java millisecond time
     * must multiply it by 1000; for example, 1000 seconds becomes 1000000 ms.
     */
    public long getTemp() {
        return temp;
    }

    public void setTemp(long temp) {
        this.temp = temp;
    }
}
