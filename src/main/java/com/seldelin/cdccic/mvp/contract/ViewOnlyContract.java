package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.BaseView;

/**
 * 只有View的契约
 */

public interface ViewOnlyContract extends BaseView {

}
