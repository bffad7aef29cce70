/*
 * Holds a total amount and a list of per-item entries. Each WalletItemReturnBean carries a name,
 * an id, two double amounts, a long expiry value, an image and two merchant strings. The list is
 * null if its key is missing, and the doubles default to 0.0.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class WalletReturnBean implements Serializable {
    /**
     * A double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004. Exact display needs rounding
     * or formatting.
     */
    private double amount;
    private List<WalletItemReturnBean> list;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<WalletItemReturnBean> getList() {
        return list;
    }

    public void setList(List<WalletItemReturnBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so Gson can build it from each list element without an outer
     * instance.
     */
    public static class WalletItemReturnBean implements Serializable {
        private String name;
        /**
         * The field name starts with a capital I. Field-name JSON mapping therefore expects the
         * key "ItemId", not "itemId", even though the accessors are getItemId and setItemId.
         */
        private int ItemId;
        private double itemAmount;
        private double itemMsgAmount;
        /**
         * A long that defaults to 0 when the key is absent.
         */
        private long itemMsgExpireTime;
        private String img;
        private String bussMerchant;
        private String onlineMerchant;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getItemId() {
            return ItemId;
        }

        public void setItemId(int itemId) {
            ItemId = itemId;
        }

        public double getItemAmount() {
            return itemAmount;
        }

        public void setItemAmount(double itemAmount) {
            this.itemAmount = itemAmount;
        }

        public double getItemMsgAmount() {
            return itemMsgAmount;
        }

        public void setItemMsgAmount(double itemMsgAmount) {
            this.itemMsgAmount = itemMsgAmount;
        }

        public long getItemMsgExpireTime() {
            return itemMsgExpireTime;
        }

        public void setItemMsgExpireTime(long itemMsgExpireTime) {
            this.itemMsgExpireTime = itemMsgExpireTime;
        }

        public String getOnlineMerchant() {
            return onlineMerchant;
        }

        public void setOnlineMerchant(String onlineMerchant) {
            this.onlineMerchant = onlineMerchant;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBussMerchant() {
            return bussMerchant;
        }

        public void setBussMerchant(String bussMerchant) {
            this.bussMerchant = bussMerchant;
        }
    }
}
