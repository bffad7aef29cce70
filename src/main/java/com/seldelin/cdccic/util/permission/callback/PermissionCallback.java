/*
 * Declares the five outcomes a permission request can report, each passing the names of the
 * permissions it concerns.
 */
package com.seldelin.cdccic.util.permission.callback;

/**
 * 权限请求回调接口
 *
 *
 */
public interface PermissionCallback {

    void onAllGranted();

    void onGranted(String... permission);

    void onDenied(String... permission);

    void onRationale(String... permission);

    void onNeverAskAgain(String... permission);

}
