/*
 * Handles phone verification through VerifyCodeRepository in two steps: sending a code, then
 * checking it. sendVerifyCode shows a loading message once the request is subscribed and hides it
 * on success or failure. On success it also passes the returned VerifyPhone to onCodeSent.
 * verifyCode shows no loading message itself; its success calls onFinished and its failure calls
 * hideLoading. In neither method is the failure message passed to the view.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.VerifyCodeRepository;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;
import com.seldelin.cdccic.mvp.contract.VerifyPhoneContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class VerifyCodePresenter extends BasePresenter<VerifyPhoneContract.VerifyCodeView,Object>
        implements VerifyPhoneContract.VerifyCodeContract{

    private final VerifyCodeRepository dataSource;

    @Inject
    public VerifyCodePresenter(VerifyCodeRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void sendVerifyCode(String phone,String code) {
        dataSource.sendVerifyCode(phone,code,new ResultCallback<VerifyPhone>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registered before the view check, so the request is tracked even when no view is
                // attached.
                compositeDisposable.add(disposable);
                if (getView() == null){
                    return;
                }
                // Shown from onSubscribe, so it appears only once the request has been subscribed.
                getView().showLoading("发送中...");
            }

            @Override
            public void onSuccess(VerifyPhone phone) {
                if (getView() == null){
                    return;
                }
                getView().hideLoading();
                getView().onCodeSent(phone);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null){
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    @Override
    public void verifyCode(String phone, String code) {
        dataSource.verifyCode(phone,code,new ResultCallback<Object>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept so it can be disposed with the presenter's other subscriptions.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;

                // Success reports only onFinished to the view.
                getView().onFinished();

            }

            @Override
            public void onFailure(String message) {
                if (getView() == null){
                    return;
                }
                getView().hideLoading();
            }
        });
    }
}
