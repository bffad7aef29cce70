/*
 * Fetches an advertisement slot and shows it on the attached view. loadAdv passes its selector
 * straight to AdvRequest.queryAdv and registers the subscription in the inherited
 * compositeDisposable. On success the view gets the Adv object, and on failure it gets the error
 * text. Both paths return early when no view is attached.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.AdvRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Adv;
import com.seldelin.cdccic.mvp.contract.AdvContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class AdvPresenter extends BasePresenter<AdvContract.AdvView,Void> implements AdvContract.AdvPresenterContract {
    private final AdvRequest apiService;

    @Inject
    public AdvPresenter(AdvRequest apiService){
        this.apiService=apiService;
    }

    @Override
    public void loadAdv(int which) {
        // The selector is forwarded unchanged, so its meaning is set by AdvRequest.
        apiService.queryAdv(which, new ResultCallback<Adv>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Adv adv) {
                // The view can be detached before the response arrives, so skipping it here avoids
                // a NullPointerException.
                if (getView()==null){
                    return;
                }
                getView().showAdv(adv);
            }

            @Override
            public void onFailure(String error) {
                if (getView()==null){
                    return;
                }
                getView().showAdvMessage(error);
            }
        });
    }
}
