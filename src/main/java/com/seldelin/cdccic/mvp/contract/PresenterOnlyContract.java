package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;

/**
 * 只有Presenter的契约
 */

public interface PresenterOnlyContract extends Presenter<ViewOnlyContract> {

}
