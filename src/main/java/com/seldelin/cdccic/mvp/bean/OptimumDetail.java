/*
 * Detail of one member rating event: the event settings plus the candidate list. Both nested types
 * are serializable along with the outer object and expose only getters.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员评佳活动详情 (cmd 179)
 */
public class OptimumDetail implements Serializable {
    private MemberEvaluateBean memberEvaluate;
    /**
     * Null when nothing fills it, so check it before iterating.
     */
    private List<DetailBean> detail;

    public MemberEvaluateBean getMemberEvaluate() {
        return memberEvaluate;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Event settings: title, HTML description, countdown, start and end, image, and the number of
     * votes each person may cast.
     */
    public static class MemberEvaluateBean implements Serializable {
        private String title;
        private String description;//活动说明(html)
        private long countDown;//剩余秒数
        /**
         * Unix seconds, the unit ActiveStatus.getActiveStatusEnum(long, long) compares with the
         * current time.
         */
        private long start;//开始(秒)
        private long end;//结束(秒)
        private String img;
        private int multiSelect;//每人可投票数

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public long getCountDown() {
            return countDown;
        }

        public long getStart() {
            return start;
        }

        public long getEnd() {
            return end;
        }

        public String getImg() {
            return img;
        }

        public int getMultiSelect() {
            return multiSelect;
        }
    }

    /**
     * One candidate: record id, the id of the event it belongs to, avatar, number, name, vote
     * count and the already-voted flag.
     */
    public static class DetailBean implements Serializable {
        private int id;
        private int activityId;
        private String headImg;
        /**
         * Kept as text, so leading zeros survive.
         */
        private String number;//编号
        private String userName;
        private int votes;//票数
        private boolean asVotes;//已投

        public int getId() {
            return id;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNumber() {
            return number;
        }

        public String getUserName() {
            return userName;
        }

        public int getVotes() {
            return votes;
        }

        public boolean isAsVotes() {
            return asVotes;
        }
    }
}
