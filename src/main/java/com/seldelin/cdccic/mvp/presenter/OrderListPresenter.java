/*
 * Loads the order list through OrderListApi and passes it to the OrderListView. The subscription
 * is registered in compositeDisposable, and both outcomes are dropped when getView() returns null.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.OrderListApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.OrderList;
import com.seldelin.cdccic.mvp.contract.OrderListContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListView, Void> implements OrderListContract.OrderListContractPresenter {

    private final OrderListApi repository;

    @Inject
    public OrderListPresenter(OrderListApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadOrderList() {
        // Takes no paging arguments, so the repository decides which orders come back.
        repository.loadOrders(new ResultCallback<List<OrderList>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(List<OrderList> orderLists) {
                if (getView() == null) {
                    return;
                }

                getView().showOrderList(orderLists);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                // A failure is reported by passing null to showOrderList rather than an empty list
                // or a message, so the view has to treat null as the failure case.
                getView().showOrderList(null);
            }
        });
    }
}
