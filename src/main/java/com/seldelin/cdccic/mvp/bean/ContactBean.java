/*
 * Write-only contact whose name and mobile number are set through setters and compared by value.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

/**
 * 通讯录联系人
 */
public class ContactBean implements Serializable {
    private String name;
    private String mobileNum;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactBean)) {
            return false;
        }
        ContactBean that = (ContactBean) o;
        // Null-safe comparison: two contacts whose fields are both null are equal.
        return (name == null ? that.name == null : name.equals(that.name))
                && (mobileNum == null ? that.mobileNum == null : mobileNum.equals(that.mobileNum));
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so equal contacts share a hash and a HashSet keeps only one of them;
        // a contact with both fields null hashes to 0.
        return (name == null ? 0 : name.hashCode()) * 31 + (mobileNum == null ? 0 : mobileNum.hashCode());
    }
}
