/*
 * Loads one page of AdviceItem entries for an id through AdviceRequest and passes them to the
 * view. id, page and pageSize go to queryAdviceDetail unchanged. The callback adds its disposable
 * to compositeDisposable on subscribe.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.AdviceRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.AdviceContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class UnionCharmListPresenter extends BasePresenter<AdviceContract.AdviceListView,Void>
        implements AdviceContract.AdviceContractPresenter  {

    private final AdviceRequest repository;

    @Inject
    public UnionCharmListPresenter(AdviceRequest repository) {
        this.repository = repository;
    }

    @Override
    public void loadAdvice(int id, int page, int pageSize) {
        repository.queryAdviceDetail(id, page, pageSize, new ResultCallback<List<AdviceItem>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(List<AdviceItem> adviceItems) {
                // Without an attached view the result is dropped.
                if (getView() != null) {
                    getView().showAdvice(adviceItems);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    // Failure is signalled by passing null, so showAdvice must accept null as well
                    // as a list.
                    getView().showAdvice(null);
                }
            }
        });
    }
}
