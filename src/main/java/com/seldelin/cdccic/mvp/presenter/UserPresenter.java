/*
 * Runs three user operations through UserRequest. loadUser fetches the current User, updateUser
 * sends a new sign, and verifyUser sends data and shows the string it gets back. Each callback
 * adds its disposable to compositeDisposable on subscribe and checks that a view is attached
 * before touching it. All three call showError on failure.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.UserRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.contract.UserContract;
import com.seldelin.cdccic.util.UserPrefs;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class UserPresenter extends BasePresenter<UserContract.UserView, Void> implements UserContract.UserContractPresenter {

    private final UserRequest repository;

    @Inject
    public UserPresenter(UserRequest repository) {
        this.repository = repository;
    }

    @Override
    public void loadUser() {
        repository.queryUser(new ResultCallback<User>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(User user) {
                // Saved before the view check, so UserPrefs is updated even when the view has
                // gone.
                UserPrefs.saveUser(user);
                if (getView() == null) return;
                getView().showUser(user);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().showError();
            }
        });
    }

    @Override
    public void updateUser(String sign) {
        repository.updateIndSign(sign, new ResultCallback<Object>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                // The returned object is not read; only success is reported.
                if (getView() == null) return;
                getView().showSuccess();

            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().showError();
            }
        });
    }

    @Override
    public void verifyUser(String data) {
        // The raw ResultCallback hands the result over as Object. onSuccess casts it to String, so
        // a non-String result throws ClassCastException there.
        repository.saveData(data, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                showResult((String) o);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().showError();
            }

            // Declared inside the anonymous callback; getView resolves to the enclosing presenter.
            private void showResult(String s) {
                if (getView() == null) return;
                getView().showVerifyResult(s);
            }
        });
    }
}
