/*
 * Message record in which id, title, content and creation time can be set, while the detail text,
 * content type, link and image are read-only.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class Message implements Serializable {
    private int id;
    private String title;
    private String content;
    /**
     * Kept separate from content and exposed only through a getter.
     */
    private String contentDetail;
    /**
     * Raw type code; this class defines no values for it.
     */
    private int contentType;
    private String url;
    private String img;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public int getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
