/*
 * Presenter tied to ViewOnlyContract and PresenterOnlyContract that receives an ApiService through
 * injection and adds no methods beyond BasePresenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.PresenterOnlyContract;
import com.seldelin.cdccic.mvp.contract.ViewOnlyContract;

import javax.inject.Inject;

public class HomeMemberPresenter extends BasePresenter<ViewOnlyContract, Void> implements PresenterOnlyContract {

    private final ApiService api;

    @Inject
    public HomeMemberPresenter(ApiService api) {
        this.api = api;

    }

}
