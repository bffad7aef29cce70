package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.SignRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.SettingsContract;
import com.seldelin.cdccic.mvp.contract.SettingsView;

import javax.inject.Inject;

public class SettingsPresenter2 extends BasePresenter<SettingsView, Void> implements SettingsContract {

    private final SignRequest dataSource;

    @Inject
    public SettingsPresenter2(SignRequest repository) {
        this.dataSource = repository;
    }
}
