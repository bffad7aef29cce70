/*
 * Presents account conditions and payment password actions to a ConditionView. Each public method
 * forwards its arguments to AccountRepository together with an anonymous ResultCallback, and that
 * callback carries the outcome back to the view. Every callback adds its Disposable to the
 * inherited compositeDisposable in onSubscribe, so disposing that composite cancels all requests
 * still in flight. Each view call is guarded by a getView() null check, so a reply that arrives
 * after the view is gone is dropped instead of throwing a NullPointerException.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.AccountRepository;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.contract.ConditionContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ConditionPresenter extends BasePresenter<ConditionContract.ConditionView, Void> implements ConditionContract.ConditionContractPresenter {

    /**
     * Does the network work for every method here; it is set once by the injected constructor and
     * never reassigned.
     */
    private final AccountRepository repository;

    @Inject
    public ConditionPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadConditions() {
        // On success the Condition goes straight to showCondition. On failure only hideLoading is
        // called and the message is not shown.
        repository.loadCondition(new ResultCallback<Condition>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription here is what lets the presenter's composite cancel
                // this request together with the others.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Condition condition) {
                if (getView() == null) {
                    return;
                }

                getView().showCondition(condition);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    @Override
    public void setPayPassword(String account, String password, String code) {
        // Goes through repository.resetPassword with account, password and code in that order.
        // This is the only method here that shows a loading indicator on subscribe and hides it on
        // both success and failure.
        repository.resetPassword(account, password, code, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);

                // The Disposable is added before the null check, so the request is still tracked
                // when no view is attached.
                if (getView() == null) {
                    return;
                }

                // An empty string is passed, so the loading indicator carries no message text.
                getView().showLoading("");
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }

                // hideLoading runs before onPayPasswordSet, so the view has already left its
                // loading state when it reacts to the result.
                getView().hideLoading();
                getView().onPayPasswordSet();
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }

                getView().hideLoading();
            }
        });
    }

    @Override
    public void checkPayPassword(String password) {
        // Only a successful check reaches the view, through onPayPasswordChecked. After their null
        // checks, the subscribe and failure handlers make no view calls.
        repository.checkPassword(password, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);

                if (getView() == null) {
                    return;
                }


            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }

                getView().onPayPasswordChecked();
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }


            }
        });
    }

    @Override
    public void changePayPassword(String oldPassword, String newPassword) {
        // The view hears only about success, through onPayPasswordChanged. The failure body is
        // empty, so a rejected old password produces no view call.
        repository.changePassword(oldPassword, newPassword, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }

                getView().onPayPasswordChanged();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @Override
    public void resetPayPassword(String account, String password, String code) {
        // Uses repository.resetPasswordByCode, not the resetPassword used by setPayPassword, with
        // the same argument order: account, password, code.
        repository.resetPasswordByCode(account, password, code, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }

                getView().onPayPasswordReset();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @Override
    public void setPaySwitch(String paySwitch, String password) {
        // Forwards paySwitch and password to repository.setGesturePassword. The view is told only
        // on success, through onPaySwitchChanged.
        repository.setGesturePassword(paySwitch, password, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }

                getView().onPaySwitchChanged();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
