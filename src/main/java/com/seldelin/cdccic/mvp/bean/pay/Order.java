/*
 * Serializable data holder for an order. It keeps an orderId and an otherOrderId, a description, a
 * long timeOut, several int amounts, two further description strings and a nested PayInfoBean.
 * Every field is private with a plain getter and setter, and none of them checks or derives
 * anything, so unset numbers stay 0 and unset references stay null. Java serialization walks the
 * whole object graph, which is why PayInfoBean also implements Serializable; without it,
 * serializing an Order with payInfo set would throw NotSerializableException.
 */
package com.seldelin.cdccic.mvp.bean.pay;

import java.io.Serializable;

public class Order implements Serializable {

    /**
     * Stored as a bare long; this class fixes no unit for it and does no time arithmetic with it.
     */
    private long timeOut;
    /**
     * No setter relates amount to accountAmount, wechatPay, aliPay or otherAmount; any sum or
     * consistency between them is left to whoever fills the object.
     */
    private int amount;
    private int accountAmount;
    private int wechatPay;
    private int aliPay;
    private int otherAmount;
    private String description;
    private String orderId;
    private String otherOrderId;
    private String weChatPayDesc;

    private String aliCloseDesc;


    /**
     * May be null. getPayInfo returns this same nested object, so changes made through it show in
     * this Order.
     */
    private PayInfoBean payInfo;

    public String getAliCloseDesc() {
        return aliCloseDesc;
    }

    public void setAliCloseDesc(String aliCloseDesc) {
        this.aliCloseDesc = aliCloseDesc;
    }

    public String getWeChatPayDesc() {
        return weChatPayDesc;
    }

    public void setWeChatPayDesc(String weChatPayDesc) {
        this.weChatPayDesc = weChatPayDesc;
    }

    public int getAliPay() {
        return aliPay;
    }

    public void setAliPay(int aliPay) {
        this.aliPay = aliPay;
    }

    public int getWechatPay() {
        return wechatPay;
    }

    public void setWechatPay(int wechatPay) {
        this.wechatPay = wechatPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOtherOrderId() {
        return otherOrderId;
    }

    public void setOtherOrderId(String otherOrderId) {
        this.otherOrderId = otherOrderId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(int accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Nested static class, so it holds no reference to an outer Order and can be built or
     * serialized on its own.
     */
    public static class PayInfoBean implements Serializable{
        private String specialName;
        private String specialPic;
        private String account;
        private int normalAmount;
        /**
         * SpecialAccount and SpecialAmount begin with a capital letter, while their accessors read
         * getSpecialAccount and getSpecialAmount; anything that maps by field name sees the
         * capitalized spelling.
         */
        private String SpecialAccount;
        private int SpecialAmount;
        /**
         * Separate from Order's own otherAmount; nothing copies one into the other.
         */
        private int otherAmount;

        public String getSpecialName() {
            return specialName;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }

        public String getSpecialPic() {
            return specialPic;
        }

        public void setSpecialPic(String specialPic) {
            this.specialPic = specialPic;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getNormalAmount() {
            return normalAmount;
        }

        public void setNormalAmount(int normalAmount) {
            this.normalAmount = normalAmount;
        }

        public String getSpecialAccount() {
            return SpecialAccount;
        }

        public void setSpecialAccount(String SpecialAccount) {
            this.SpecialAccount = SpecialAccount;
        }

        public int getSpecialAmount() {
            return SpecialAmount;
        }

        public void setSpecialAmount(int SpecialAmount) {
            this.SpecialAmount = SpecialAmount;
        }

        public int getOtherAmount() {
            return otherAmount;
        }

        public void setOtherAmount(int otherAmount) {
            this.otherAmount = otherAmount;
        }
    }
}
