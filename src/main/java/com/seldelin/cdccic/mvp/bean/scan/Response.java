/*
 * Holds a single result string that starts empty, so a fresh instance returns "" rather than null.
 */
package com.seldelin.cdccic.mvp.bean.scan;

import java.io.Serializable;

public class Response implements Serializable {
    private String result = "";

    public String getResult() {
        return result;
    }
}
