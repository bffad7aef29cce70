/*
 * Sets UnionCharmListActivity's presenter field from a Provider kept since construction; the
 * injector writes the field directly, so the field must stay visible within the package.
 */
package com.seldelin.cdccic.mvp.ui.charm;

import com.seldelin.cdccic.mvp.presenter.UnionCharmListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionCharmListActivity_MembersInjector implements MembersInjector<UnionCharmListActivity> {
    private final Provider<UnionCharmListPresenter> presenterProvider;

    public UnionCharmListActivity_MembersInjector(Provider<UnionCharmListPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UnionCharmListActivity> create(Provider<UnionCharmListPresenter> presenterProvider) {
        return new UnionCharmListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UnionCharmListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether activities share one presenter depends on
        // the provider.
        instance.presenter = presenterProvider.get();
    }
}
