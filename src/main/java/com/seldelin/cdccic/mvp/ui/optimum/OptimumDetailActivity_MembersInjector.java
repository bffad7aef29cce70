/*
 * Fills OptimumDetailActivity's presenter field from a Provider; the activity triggers this from
 * initView through its component. Each injectMembers call takes a new get() from the provider, and
 * the provider's scoping decides whether the instance is shared.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import com.seldelin.cdccic.mvp.presenter.OptimumDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimumDetailActivity_MembersInjector implements MembersInjector<OptimumDetailActivity> {
    private final Provider<OptimumDetailPresenter> presenterProvider;

    public OptimumDetailActivity_MembersInjector(Provider<OptimumDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OptimumDetailActivity> create(
            Provider<OptimumDetailPresenter> presenterProvider) {
        return new OptimumDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OptimumDetailActivity instance) {
        if (instance == null) {
            // Rejects a null instance before the provider is consulted.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
