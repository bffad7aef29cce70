/*
 * Holds a list of Message items, one single hotNewMessage and a count that Gson reads from the
 * "total" key. The fields list and hotMessageNum are package-private, so code in the same package
 * can reach them without the accessors.
 */
package com.seldelin.cdccic.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Msg implements Serializable {
    /**
     * Starts as an empty ArrayList, so getList returns a usable list unless setList or
     * deserialization replaces it with null.
     */
    List<Message> list = new ArrayList<>();
    private Message hotNewMessage;
    @SerializedName("total")
    int hotMessageNum;

    public Message getHotNewMessage() {
        return hotNewMessage;
    }

    public void setHotNewMessage(Message hotNewMessage) {
        this.hotNewMessage = hotNewMessage;
    }

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    public int getHotMessageNum() {
        return hotMessageNum;
    }

    public void setHotMessageNum(int hotMessageNum) {
        this.hotMessageNum = hotMessageNum;
    }
}
