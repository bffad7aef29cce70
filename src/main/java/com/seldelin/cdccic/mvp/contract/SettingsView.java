/*
 * Settings view that adds nothing to BaseView loading and messages.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.BaseView;

public interface SettingsView extends BaseView {
}
