/*
 * Read-only bill: an amount plus a list of transaction entries, each with a trade type, amount,
 * link, merchant and creation time.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class Bill implements Serializable {
    private int amount;
    /**
     * Starts null and stays null when nothing fills it, so check it before iterating.
     */
    private List<ListBean> list;

    public int getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One transaction; amounts are plain ints with no unit defined here.
     */
    public static class ListBean implements Serializable {
        private int tradeType;
        private int amount;
        private String url;
        private String merchantName;
        private long createTime;

        public int getTradeType() {
            return tradeType;
        }

        public int getAmount() {
            return amount;
        }

        public String getUrl() {
            return url;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
