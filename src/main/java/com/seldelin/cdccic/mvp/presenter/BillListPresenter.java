/*
 * Requests a page of bills filtered by type and delivers the Bill result to the attached view.
 * loadBills forwards page, pageSize and type to BillApi in that order and registers the
 * subscription in the inherited compositeDisposable. On success the view is updated only if it is
 * still attached. A failure leaves the view unchanged.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.BillApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.mvp.contract.BillListContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BillListPresenter extends BasePresenter<BillListContract.BillListView, Void> implements BillListContract.BillListPresenterContract {
    private final BillApi apiService;

    @Inject
    public BillListPresenter(BillApi apiService){
        this.apiService=apiService;
    }
    @Override
    public void loadBills(int page, int pageSize, int type) {
        // Argument order matters here: BillApi takes page, pageSize and then type. This differs
        // from the order ConsultListPresenter uses for its own loader.
        apiService.loadBills(page, pageSize, type, new ResultCallback<Bill>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Bill bill) {
                // The null check covers a view that detached while the request was in flight.
                if (getView()==null){
                    return;
                }
                getView().showBills(bill);
            }

            @Override
            public void onFailure(String error) {
                if (getView()==null){
                    return;
                }
            }
        });
    }
}
