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

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getAsmanda() {
        return asmanda;
    }

    public void setAsmanda(int asmanda) {
        this.asmanda = asmanda;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
