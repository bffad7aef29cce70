/*
 * Loads one page of Optimum items through OptimumApi and passes them to the OptimumView. The
 * subscription joins the inherited compositeDisposable, and results are dropped once getView()
 * returns null.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.OptimumApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Optimum;
import com.seldelin.cdccic.mvp.contract.OptimumContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OptimumPresenter extends BasePresenter<OptimumContract.OptimumView, Void> implements OptimumContract.OptimumContractPresenter {

    private final OptimumApi repository;

    @Inject
    public OptimumPresenter(OptimumApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadOptimum(int page, int pageSize, int optimumType) {
        // The arguments are reordered here. The method receives page, pageSize, optimumType, but
        // the API gets optimumType first. For example, loadOptimum(2, 20, 1) calls loadOptimums(1,
        // 2, 20, callback).
        this.repository.loadOptimums(optimumType, page, pageSize, new ResultCallback<List<Optimum>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(List<Optimum> optimums) {
                if (getView() == null) {
                    return;
                }

                getView().showOptimumList(optimums);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }

                // A failure hands the view an empty ArrayList instead of an error, so it takes the
                // same path as a page with no results.
                getView().showOptimumList(new ArrayList<>());
            }
        });
    }

}
