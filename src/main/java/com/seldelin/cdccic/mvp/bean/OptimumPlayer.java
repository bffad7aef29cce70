/*
 * Holds one voting entry's number, rank, vote count and HTML introduction. It has no setters or
 * constructor, so this class never assigns these fields itself; they keep their defaults until
 * filled from outside.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 会员评佳选手详情 (cmd 180)
 */
public class OptimumPlayer implements Serializable {
    private String number;//编号
    private int rank;//排名
    private int votes;//票数
    private String content;//介绍(html)

    public String getNumber() {
        return number;
    }

    public int getRank() {
        return rank;
    }

    public int getVotes() {
        return votes;
    }

    public String getContent() {
        return content;
    }
}
