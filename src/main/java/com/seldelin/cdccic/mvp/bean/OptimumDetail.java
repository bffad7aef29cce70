package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员评佳活动详情 (cmd 179)
 */
public class OptimumDetail implements Serializable {
    private MemberEvaluateBean memberEvaluate;
    private List<DetailBean> detail;

    public MemberEvaluateBean getMemberEvaluate() {
        return memberEvaluate;
    }

    public void setMemberEvaluate(MemberEvaluateBean memberEvaluate) {
        this.memberEvaluate = memberEvaluate;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public static class MemberEvaluateBean implements Serializable {
        private String title;
        private String description;//活动说明(html)
        private long countDown;//剩余秒数
        private long start;//开始(秒)
        private long end;//结束(秒)
        private String img;
        private int multiSelect;//每人可投票数

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getCountDown() {
            return countDown;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getMultiSelect() {
            return multiSelect;
        }

        public void setMultiSelect(int multiSelect) {
            this.multiSelect = multiSelect;
        }
    }

    public static class DetailBean implements Serializable {
        private int id;
        private int activityId;
        private String headImg;
        private String number;//编号
        private String userName;
        private int votes;//票数
        private boolean asVotes;//已投

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public boolean isAsVotes() {
            return asVotes;
        }

        public void setAsVotes(boolean asVotes) {
            this.asVotes = asVotes;
        }
    }
}
