/*
 * Wraps the list of chat messages for one consultation. The list starts out as an empty ArrayList,
 * so a fresh instance returns an empty list rather than null.
 */
package com.seldelin.cdccic.mvp.bean.consult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会诊详情 (cmd 193)
 */
public class ConsultDetailItem implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    /**
     * Returns the internal list itself, so a caller that adds to or removes from it changes this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One chat message holding a chat id, a sender-side flag, text, an image, the sender's user
     * and organization names, and a creation time, all read-only.
     */
    public static class ListBean implements Serializable {
        private int chatId;
        /** 1 = mine, 2 = other */
        private int from;
        private String content;
        private String img;
        private String userName;
        private String orgName;
        private long createTime;

        public int getChatId() {
            return chatId;
        }

        public int getFrom() {
            return from;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public String getOrgName() {
            return orgName;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
