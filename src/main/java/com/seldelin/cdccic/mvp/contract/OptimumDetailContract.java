/*
 * The presenter loads the detail for one activity id and votes for a player within that activity.
 * The view shows the OptimumDetail or reacts to a successful vote.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.OptimumDetail;

public interface OptimumDetailContract {

    interface OptimumDetailContractPresenter extends Presenter<OptimumDetailView> {
        void loadOptimumDetail(int activityId);
        void votePlayer(int playerId, int activityId);
    }

    interface OptimumDetailView extends BaseView {
        void showOptimumDetail(OptimumDetail optimumDetail);
        void onVoteSuccess();
    }

    
}
