/*
 * Mutable group row for a wallet record list. It holds a title, time text and an amount as
 * strings, recharge and open flags, and a nested list of WalletRecordItemBean children.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class WalletRecordBean implements Serializable {
    private String title;
    private String temp;
    private String amount;
    private boolean recharge;
    /**
     * open is a plain flag with no logic here, so any state tied to it must be changed by callers
     * through setOpen.
     */
    private boolean open;
    private List<WalletRecordItemBean> recordList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Returns the stored list reference itself, not a copy, so edits made through it change this
     * bean. It is null until setRecordList is called.
     */
    public List<WalletRecordItemBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<WalletRecordItemBean> recordList) {
        this.recordList = recordList;
    }
}
