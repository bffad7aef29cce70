/*
 * Holds one wallet entry shown to the user: id, title, validTemp, display flags, two URLs, a
 * background image, an amount and an int type. Every value is stored as given, with no checks; the
 * four booleans default to false and the Strings to null.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class WalletInfoBean implements Serializable {
    private int id;
    private String title;
    /**
     * validTemp is a String here, whereas ActiveInfoBean keeps its startTemp and endTemp as longs.
     */
    private String validTemp;
    private boolean showAttention;
    /**
     * The accessors are isCommon() and setCommon(boolean). With field-name-based JSON mapping the
     * key must be "isCommon".
     */
    private boolean isCommon;
    private String onLineUrl;
    private boolean showBuss;
    private String bussUrl;
    private String bgImg;
    /**
     * amount is a String here, while WalletReturnBean keeps amounts as doubles. Moving values
     * between the two needs parsing or formatting.
     */
    private String amount;
    /**
     * type is a plain int with no range check, so any value the source sends is kept.
     */
    private int type;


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

    public String getValidTemp() {
        return validTemp;
    }

    public void setValidTemp(String validTemp) {
        this.validTemp = validTemp;
    }

    public boolean isShowAttention() {
        return showAttention;
    }

    public void setShowAttention(boolean showAttention) {
        this.showAttention = showAttention;
    }

    public boolean isCommon() {
        return isCommon;
    }

    public void setCommon(boolean common) {
        isCommon = common;
    }

    public String getOnLineUrl() {
        return onLineUrl;
    }

    public void setOnLineUrl(String onLineUrl) {
        this.onLineUrl = onLineUrl;
    }

    public boolean isShowBuss() {
        return showBuss;
    }

    public void setShowBuss(boolean showBuss) {
        this.showBuss = showBuss;
    }

    public String getBussUrl() {
        return bussUrl;
    }

    public void setBussUrl(String bussUrl) {
        this.bussUrl = bussUrl;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
