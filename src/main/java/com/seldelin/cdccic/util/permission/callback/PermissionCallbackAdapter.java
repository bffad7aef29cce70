/*
 * Gives every PermissionCallback method an empty body, so a subclass overrides only the outcomes
 * it needs and ignores the rest.
 */
package com.seldelin.cdccic.util.permission.callback;

public abstract class PermissionCallbackAdapter implements PermissionCallback {
    @Override
    public void onAllGranted() {

    }

    @Override
    public void onGranted(String... permission) {

    }

    @Override
    public void onDenied(String... permission) {

    }

    @Override
    public void onRationale(String... permission) {

    }

    @Override
    public void onNeverAskAgain(String... permission) {

    }
}
