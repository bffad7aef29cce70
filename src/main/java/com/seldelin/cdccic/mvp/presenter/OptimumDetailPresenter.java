/*
 * Loads the details of one activity entry and casts votes through the injected OptimumApi,
 * reporting results to the detail view. Both requests register their disposable in the inherited
 * compositeDisposable via onSubscribe. A failed detail load shows null in place of the detail. A
 * failed vote produces no view call, so the view hears about voting only on success. Every view
 * call is guarded by a null check on getView().
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.OptimumApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.OptimumDetail;
import com.seldelin.cdccic.mvp.contract.OptimumDetailContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OptimumDetailPresenter extends BasePresenter<OptimumDetailContract.OptimumDetailView, Void>
        implements OptimumDetailContract.OptimumDetailContractPresenter {

    private final OptimumApi optimumRepository;

    @Inject
    public OptimumDetailPresenter(OptimumApi optimumRepository) {
        this.optimumRepository = optimumRepository;
    }

    @Override
    public void loadOptimumDetail(int activityId) {
        // activityId is passed through unchanged; the presenter keeps no copy of it or of the
        // loaded detail.
        optimumRepository.loadOptimumDetail(activityId, new ResultCallback<OptimumDetail>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(OptimumDetail detail) {
                if (getView() == null) {
                    return;
                }
                getView().showOptimumDetail(detail);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                // The failure message is not passed on; null is how the view learns that the load
                // failed.
                getView().showOptimumDetail(null);
            }
        });
    }

    @Override
    public void votePlayer(int activeId, int optimumId) {
        // The vote is identified by both ids, activeId and optimumId, passed through unchanged.
        // The success value is ignored and only onVoteSuccess is signalled.
        optimumRepository.votePlayer(activeId, optimumId, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().onVoteSuccess();
            }

            // Empty on purpose of the shown code: a failed vote leaves the view untouched.
            @Override
            public void onFailure(String message) {
            }
        });
    }
}
