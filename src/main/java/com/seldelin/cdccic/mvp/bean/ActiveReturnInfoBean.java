/*
 * Wraps one activity's details together with the organization restriction text and whether the
 * user may still sign up.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 活动详情返回 (cmd 189)
 */
public class ActiveReturnInfoBean implements Serializable {
    private ActiveListBean details;
    private String orgName;//参与限制(组织)
    private boolean asSignUp;//是否可报名(未报名)

    public ActiveListBean getDetails() {
        return details;
    }

    public String getOrgName() {
        return orgName;
    }

    public boolean getAsSignUp() {
        return asSignUp;
    }
}
