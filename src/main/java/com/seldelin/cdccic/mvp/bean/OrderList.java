package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class OrderList implements Serializable {
    private String img;
    private String channelName;
    private String go_url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getGo_url() {
        return go_url;
    }

    public void setGo_url(String go_url) {
        this.go_url = go_url;
    }
}
