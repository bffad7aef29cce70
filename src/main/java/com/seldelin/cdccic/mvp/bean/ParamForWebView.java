/*
 * Bundles a url with an optional OptEntity that holds a title and a goback flag. Both classes
 * implement Serializable, so the nested opt is serialized along with the outer object. A
 * non-serializable opt would make that serialization throw.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class ParamForWebView implements Serializable {

    private String url;
    private OptEntity opt;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOpt(OptEntity opt) {
        this.opt = opt;
    }

    public String getUrl() {
        return this.url;
    }

    public OptEntity getOpt() {
        return this.opt;
    }

    /**
     * A static nested class, so it can be created and deserialized without an outer
     * ParamForWebView instance. goback defaults to false.
     */
    public static class OptEntity implements Serializable {

        private String title;
        private boolean goback;

        public void setGoback(boolean goback) {
            this.goback = goback;
        }

        public boolean isGoback() {
            return goback;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
