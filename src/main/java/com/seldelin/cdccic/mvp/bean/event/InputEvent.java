/*
 * Carries one text value in a public content field, set by the constructor.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class InputEvent {
    public String content;

    public InputEvent(String content) {
        this.content = content;
    }
}
