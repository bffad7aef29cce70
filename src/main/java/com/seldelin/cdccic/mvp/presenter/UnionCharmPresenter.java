/*
 * Loads a range of advice items through AdviceRequest and passes them to the view. loadAdvice
 * forwards start and limit unchanged along with a callback. That callback registers the
 * subscription with compositeDisposable and delivers the list, or null on failure, to the attached
 * view.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.AdviceRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.UnionCharmContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class UnionCharmPresenter extends BasePresenter<UnionCharmContract.AdviceListView, Void>
        implements UnionCharmContract.AdviceListPresenter {

    private final AdviceRequest repository;

    @Inject
    public UnionCharmPresenter(AdviceRequest repository) {
        this.repository = repository;
    }

    @Override
    public void loadAdvice(int start, int limit) {

        repository.queryAdviceList(start, limit, new ResultCallback<List<AdviceItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets the request be disposed together with the presenter's
                // other subscriptions.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<AdviceItem> list) {
                if (getView() != null) {
                    getView().onAdvicesLoaded(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Null tells the view the load failed; the message is not passed on.
                if (getView() != null){
                    getView().onAdvicesLoaded(null);
                }
            }
        });
    }

}
