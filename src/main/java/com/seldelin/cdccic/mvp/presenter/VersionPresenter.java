/*
 * Asks VersionRequest.queryVersion for the latest version and passes it to the view's showVersion.
 * Any failure is reported as onNoUpdate, so the view cannot tell a failed check from having no
 * update available.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.VersionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Version;
import com.seldelin.cdccic.mvp.contract.VersionContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 版本更新
 */
public class VersionPresenter
        extends BasePresenter<VersionContract.VersionView, Void>
        implements VersionContract.VersionContractPresenter {

    private final VersionRequest repository;

    @Inject
    public VersionPresenter(VersionRequest repository) {
        this.repository = repository;
    }

    public void loadVersion() {
        repository.queryVersion(new ResultCallback<Version>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription with compositeDisposable ties the request to the
                // presenter's shared disposable set.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Version data) {
                // A null view means the callback arrived with no view attached, so the result is
                // dropped.
                if (getView() == null) {
                    return;
                }
                getView().showVersion(data);

            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onNoUpdate();

            }
        });
    }
}
