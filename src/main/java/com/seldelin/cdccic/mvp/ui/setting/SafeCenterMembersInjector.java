/*
 * Fills two presenter fields of a SafeCenterActivity, one from a ConditionPresenter provider and
 * one from a LoginPresenter provider. Both providers are held for the injector's lifetime and are
 * queried each time injectMembers runs, so each injected activity gets whatever instances the
 * providers hand out at that moment.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeCenterMembersInjector implements MembersInjector<SafeCenterActivity> {
    private final Provider<ConditionPresenter> presenterProvider;
    private final Provider<LoginPresenter> loginPresenterProvider;

    public SafeCenterMembersInjector(
            Provider<ConditionPresenter> presenterProvider, Provider<LoginPresenter> loginPresenterProvider) {
        // Each provider is checked separately, and only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert loginPresenterProvider != null;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<SafeCenterActivity> create(
            Provider<ConditionPresenter> presenterProvider, Provider<LoginPresenter> loginPresenterProvider) {
        return new SafeCenterMembersInjector(presenterProvider, loginPresenterProvider);
    }

    @Override
    public void injectMembers(SafeCenterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field names differ from the provider names: presenterProvider feeds
        // conditionPresenter. The ConditionPresenter is set before the LoginPresenter, with no
        // dependency between the two assignments.
        instance.conditionPresenter = presenterProvider.get();
        instance.loginPresenter = loginPresenterProvider.get();
    }
}
