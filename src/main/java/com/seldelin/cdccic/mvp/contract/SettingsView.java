package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.View2;

public interface SettingsView extends View2 {
}
