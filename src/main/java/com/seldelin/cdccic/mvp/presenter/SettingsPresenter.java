/*
 * Presenter tied to SettingsView and SettingsContract that receives a SignRequest through
 * injection and adds no methods beyond those of BasePresenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.SignRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.SettingsContract;
import com.seldelin.cdccic.mvp.contract.SettingsView;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter<SettingsView, Void> implements SettingsContract {

    private final SignRequest dataSource;

    @Inject
    public SettingsPresenter(SignRequest repository) {
        this.dataSource = repository;
    }
}
