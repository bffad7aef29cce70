package com.seldelin.cdccic.mvp.base;

/**
 * Common view hooks: turn the loading indicator on and off, and show one-off messages.
 */
public interface BaseView {
    /**
     * Show loading
     *
     * @param msg the messages for the loading
     */
    void showLoading(String msg);

    /**
     * Show a message
     *
     * @param msg the message
     */
    void showMessage(String msg);

    /**
     * call when finished
     */
    void hideLoading();
}
