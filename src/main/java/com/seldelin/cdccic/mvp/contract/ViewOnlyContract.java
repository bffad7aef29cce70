package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.View2;

/**
 * 只有View的契约
 */

public interface ViewOnlyContract extends View2 {

}
