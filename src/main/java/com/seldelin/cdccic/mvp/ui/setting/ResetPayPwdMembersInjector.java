/*
 * Fills the presenter field of a ResetPayPwdActivity from a ConditionPresenter provider. A single
 * injector instance from create can serve any number of activity instances through injectMembers.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPayPwdMembersInjector implements MembersInjector<ResetPayPwdActivity> {
    private final Provider<ConditionPresenter> presenterProvider;

    public ResetPayPwdMembersInjector(Provider<ConditionPresenter> presenterProvider) {
        // Checked only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResetPayPwdActivity> create(
            Provider<ConditionPresenter> presenterProvider) {
        return new ResetPayPwdMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ResetPayPwdActivity instance) {
        // Rejects a null target up front, so no provider is queried for a missing activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
