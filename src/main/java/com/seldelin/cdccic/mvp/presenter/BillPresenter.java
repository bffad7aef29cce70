/*
 * Looks up a single bill by an md5 key and shows it on the attached view. loadBill passes the key
 * to BillRequest.queryBill and adds the subscription to the inherited compositeDisposable. Only
 * the success path touches the view, and only when one is attached.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.BillRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.mvp.contract.BillContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BillPresenter extends BasePresenter<BillContract.BillView,Void> implements BillContract.BillPresenterContract {
    private final BillRequest apiService;

    @Inject
    public BillPresenter(BillRequest apiService){
        this.apiService=apiService;
    }

    @Override
    public void loadBill(String md5) {
        // The md5 string is forwarded unchanged; no validation or trimming happens here.
        apiService.queryBill(md5, new ResultCallback<Bill>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Bill bill) {
                // The response may arrive after the view detached, so it is dropped when getView
                // is null.
                if (getView()==null){
                    return;
                }
                getView().showBill(bill);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
