/*
 * Fills the conditionPresenter field of a SetPayPwdActivity from a ConditionPresenter provider.
 * Dagger creates the injector through create and calls injectMembers once per activity instance.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdMembersInjector implements MembersInjector<SetPayPwdActivity> {
    private final Provider<ConditionPresenter> presenterProvider;

    public SetPayPwdMembersInjector(Provider<ConditionPresenter> presenterProvider) {
        // A null provider is caught here only with assertions on; otherwise the first
        // injectMembers call throws.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetPayPwdActivity> create(
            Provider<ConditionPresenter> presenterProvider) {
        return new SetPayPwdMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SetPayPwdActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Here the provider named presenterProvider feeds the field conditionPresenter, not a
        // field called presenter.
        instance.conditionPresenter = presenterProvider.get();
    }
}
