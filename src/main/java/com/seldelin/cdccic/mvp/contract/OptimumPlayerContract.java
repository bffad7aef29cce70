/*
 * The presenter loads an OptimumPlayer for one active id, and the view shows the returned player
 * object.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.OptimumPlayer;

public interface OptimumPlayerContract {
    interface OptimumPlayerContractPresenter extends Presenter<OptimumPlayerView> {
        void loadOptimumPlayer(int activeId);
    }

    interface OptimumPlayerView extends BaseView {
        void showOptimumPlayer(OptimumPlayer player);
    }

}
