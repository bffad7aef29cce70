/*
 * Read-only entry carrying an image reference, a channel name and a go_url string. There are no
 * setters, so the values come from outside the class.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class OrderList implements Serializable {
    private String img;
    private String channelName;
    private String go_url;

    public String getImg() {
        return img;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getGo_url() {
        return go_url;
    }
}
