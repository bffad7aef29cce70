/*
 * Settings presenter with only the base lifecycle, bound to SettingsView.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;

public interface SettingsContract extends Presenter<SettingsView> {
}
