/*
 * Mutable account record holding identifiers, contact and display fields, an amount, a password
 * flag, a source code and profile text. Each field has a plain getter and setter, and no setter
 * trims, checks for null or validates ranges. The class is Serializable, so a whole instance can
 * go through Java serialization, such as an Intent extra, the way SplashActivity passes a Version.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class User implements Serializable {
    private int userId;
    private String sid;
    private String telephone;
    private String head_portrait;
    /**
     * amount is an int, so it cannot hold values beyond Integer.MAX_VALUE, and the class gives it
     * no unit.
     */
    private int amount;
    private String nickName;
    /**
     * Stored as an int rather than a boolean. Nothing here gives its values a meaning, so callers
     * must agree on what each value stands for.
     */
    private int asDefaultPassword;
    private String companyName;
    private String account;
    private int source;
    private String individualitySignature;
    private String appId;
    /**
     * gender and birthDate are kept as raw strings. No parsing or format check happens here, so
     * any date or value rule belongs to the caller.
     */
    private String gender;
    private String birthDate;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * The new value simply replaces the stored amount; nothing here adds it to the old one or
     * checks its sign.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAsDefaultPassword() {
        return asDefaultPassword;
    }

    public void setAsDefaultPassword(int asDefaultPassword) {
        this.asDefaultPassword = asDefaultPassword;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getIndividualitySignature() {
        return individualitySignature;
    }

    public void setIndividualitySignature(String individualitySignature) {
        this.individualitySignature = individualitySignature;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
