/*
 * Assigns OptimumPlayerActivity's presenter from its Provider when injectMembers is called, which
 * the activity triggers in initView. initData and createPresenter both depend on the field being
 * filled by then.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import com.seldelin.cdccic.mvp.presenter.OptimumPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimumPlayerActivity_MembersInjector implements MembersInjector<OptimumPlayerActivity> {
    private final Provider<OptimumPlayerPresenter> presenterProvider;

    public OptimumPlayerActivity_MembersInjector(Provider<OptimumPlayerPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OptimumPlayerActivity> create(
            Provider<OptimumPlayerPresenter> presenterProvider) {
        return new OptimumPlayerActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OptimumPlayerActivity instance) {
        // Rejects a null instance before the provider is consulted; the constructor's assert is
        // checked only when assertions are enabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
