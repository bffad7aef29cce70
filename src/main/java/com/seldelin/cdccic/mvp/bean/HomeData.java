/*
 * Groups the home screen's lists: "navigation" fills homeIconList and "alerts" fills homeNewsList.
 * Either list is null when its key is missing. HomeContract's onHomeDataLoaded receives this
 * object.
 */
package com.seldelin.cdccic.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {

    @SerializedName("navigation")
    private List<HomeIcon> homeIconList;
    @SerializedName("alerts")
    private List<AdviceItem> homeNewsList;

    public List<HomeIcon> getHomeIconList() {
        return homeIconList;
    }

    public void setHomeIconList(List<HomeIcon> homeIconList) {
        this.homeIconList = homeIconList;
    }

    public List<AdviceItem> getHomeNewsList() {
        return homeNewsList;
    }

    public void setHomeNewsList(List<AdviceItem> homeNewsList) {
        this.homeNewsList = homeNewsList;
    }
}
