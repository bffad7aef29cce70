/*
 * Loads a page of consult entries of one type and delivers them to the attached view through
 * onConsultsLoaded. The arguments go straight to ConsultApi.loadConsults, and the subscription is
 * tracked in the inherited compositeDisposable. Success passes the received list, while failure
 * passes null through the same method. The view tells the two outcomes apart only by whether the
 * list is null.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.ConsultApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.consult.Consult;
import com.seldelin.cdccic.mvp.contract.ConsultListContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ConsultListPresenter extends BasePresenter<ConsultListContract.ConsultListView,Void> implements ConsultListContract.ConsultListPresenter {

    private final ConsultApi apiService;

    @Inject
    public ConsultListPresenter(ConsultApi apiService){
        this.apiService=apiService;
    }

    @Override
    public void loadConsults(int type,int page, int pageSize) {
        // ConsultApi takes type first and then page and pageSize, the same order as this method's
        // parameters.
        apiService.loadConsults(type,page, pageSize, new ResultCallback<List<Consult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<Consult> consults) {
                if (getView()==null){
                    return;
                }
                getView().onConsultsLoaded(consults);
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    // Null is the failure marker, so onConsultsLoaded must handle a null list.
                    getView().onConsultsLoaded(null);
                }
            }
        });
    }
}
