/*
 * Drives the payment flow through PayApi. loadOrder fetches an Order, loadReceipts pays an order
 * from a purse, and createPayOrder asks the API for a PayOrder. Each callback registers its
 * Disposable in compositeDisposable. When a view is attached, successes go to a dedicated view
 * method and failure messages go to showError. The second type argument of BasePresenter is String
 * here, where the sibling presenters use Void.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.PayApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.pay.Order;
import com.seldelin.cdccic.mvp.bean.pay.PayOrder;
import com.seldelin.cdccic.mvp.bean.pay.PayReceipt;
import com.seldelin.cdccic.mvp.contract.PayContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PayPresenter extends BasePresenter<PayContract.PayContractView, String> implements PayContract.PayContractPresenter {

    private final PayApi repository;

    @Inject
    public PayPresenter(PayApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadOrder(String orderId) {
        // The fetched Order is handed to showOrder. A failure message is shown as is through
        // showError.
        repository.loadOrder(orderId, new ResultCallback<Order>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Order orders) {
                if (getView() == null) {
                    return;
                }

                getView().showOrder(orders);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }

                getView().showError(message);
            }
        });
    }

    @Override
    public void loadReceipts(String orderId, String purseId, int amount) {
        // Calls repository.payOrder with orderId, purseId and amount in that order. The returned
        // List<PayReceipt> is not passed on: the view only learns that payment succeeded, through
        // onPaySuccess.
        repository.payOrder(orderId, purseId, amount, new ResultCallback<List<PayReceipt>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(List<PayReceipt> receipts) {
                if (getView() == null) {
                    return;
                }

                getView().onPaySuccess();
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }

                getView().showError(message);
            }
        });
    }


    @Override
    public void createPayOrder(String orderType, String outTradeNo, int purseType, String userTypeCode) {
        // Passes its four arguments through unchanged in the same order. The view receives the
        // resulting PayOrder through showPayOrder.
        repository.createPayOrder(orderType, outTradeNo, purseType, userTypeCode, new ResultCallback<PayOrder>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(PayOrder payOrder) {
                // Uses the same guard as the other callbacks, written as a positive check instead
                // of an early return.
                if (getView() != null) {
                    getView().showPayOrder(payOrder);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().showError(message);
                }
            }
        });
    }
}
