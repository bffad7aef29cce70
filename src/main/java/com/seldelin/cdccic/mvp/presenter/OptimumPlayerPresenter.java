/*
 * Loads the player data for one activity through the injected OptimumApi and passes it to the
 * player view. The disposable from onSubscribe goes into the inherited compositeDisposable.
 * Success hands the OptimumPlayer to the view after a null check on getView(). Failure makes no
 * view call at all, so the view receives no signal and keeps whatever state it had.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.OptimumApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.OptimumPlayer;
import com.seldelin.cdccic.mvp.contract.OptimumPlayerContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OptimumPlayerPresenter extends BasePresenter<OptimumPlayerContract.OptimumPlayerView, Void>
        implements OptimumPlayerContract.OptimumPlayerContractPresenter {

    private final OptimumApi optimumRepository;

    @Inject
    public OptimumPlayerPresenter(OptimumApi optimumRepository) {
        this.optimumRepository = optimumRepository;
    }

    @Override
    public void loadOptimumPlayer(int activeId) {
        // activeId is forwarded unchanged, and the loaded player is not stored in the presenter.
        optimumRepository.loadOptimumPlayer(activeId, new ResultCallback<OptimumPlayer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(OptimumPlayer player) {
                if (getView() == null) {
                    return;
                }
                getView().showOptimumPlayer(player);
            }

            // Empty: neither a message nor a null result is sent to the view on failure.
            @Override
            public void onFailure(String message) {
            }
        });
    }
}
