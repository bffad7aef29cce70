/*
 * Picks a user-facing error text: code 0 gets the system-error message, any other code the generic
 * load-failure one.
 */
package com.seldelin.cdccic.api;

public class ErrorMessages {
    public static String getErrorMessage(int code) {
        return code == 0 ? "系统错误,请重试!" : "加载失败,请稍后重试";
    }
}
