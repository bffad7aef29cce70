/*
 * Holds one text value, the about content, exposed read-only.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class AboutDesc implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
