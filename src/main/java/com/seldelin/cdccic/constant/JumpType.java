/*
 * Two icon jump modes, each carrying the integer code used in an icon's jumpType.
 */
package com.seldelin.cdccic.constant;

/**
 * 图标跳转方式: 1 原生页面, 2 网页(url)
 */
public enum JumpType {
    JUMP_NATIVE(1),
    JUMP_HTML(2);

    private final int key;

    JumpType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
