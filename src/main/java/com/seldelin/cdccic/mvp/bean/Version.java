/*
 * Read-only version record. SplashActivity compares versionCode with the installed code, checks
 * asmanda to decide whether to open UpdateActivity, and passes this object on as a Serializable
 * extra.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class Version implements Serializable {
    private int versionCode;
    private String version;
    private int asmanda;
    private String content;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    public int getAsmanda() {
        return asmanda;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
