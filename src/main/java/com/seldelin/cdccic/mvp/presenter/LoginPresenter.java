/*
 * Sends an account and password to the injected LoginApi and routes the outcome to the login view
 * through a ResultCallback. The disposable handed to onSubscribe is kept in the inherited
 * compositeDisposable. Success passes the User to the view, and failure shows the message and
 * hides loading.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.LoginApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.contract.UserLoginContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<UserLoginContract.UserView, Void>
        implements UserLoginContract.UserPresenter {

    private final LoginApi userRepository;

    @Inject
    public LoginPresenter(LoginApi userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void login(String account, String password) {
        // login never calls showLoading itself, and only the failure path calls hideLoading, after
        // the message has been shown.
        userRepository.login(account, password, new ResultCallback<User>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(User user) {
                // A missing view makes the result a no-op; the user object is then dropped.
                if (getView() == null) {
                    return;
                }
                getView().onUserLoaded(user);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                getView().showMessage(message);
                getView().hideLoading();
            }
        });
    }

}
