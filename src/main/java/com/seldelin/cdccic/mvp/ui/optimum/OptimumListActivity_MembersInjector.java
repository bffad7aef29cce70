/*
 * Supplies OptimumListActivity's presenter from the Provider when the activity's initView calls
 * inject. The field has to be set before initData, because refreshes and page loads all call
 * through it.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import com.seldelin.cdccic.mvp.presenter.OptimumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimumListActivity_MembersInjector implements MembersInjector<OptimumListActivity> {
    private final Provider<OptimumPresenter> presenterProvider;

    public OptimumListActivity_MembersInjector(Provider<OptimumPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OptimumListActivity> create(
            Provider<OptimumPresenter> presenterProvider) {
        return new OptimumListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OptimumListActivity instance) {
        if (instance == null) {
            // A null instance is rejected with an explicit message instead of failing on the field
            // assignment.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
