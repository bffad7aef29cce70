/*
 * Fills the presenter field of a ModifyPayPwdActivity from a ConditionPresenter provider. Dagger
 * calls create once and then calls injectMembers on each activity instance.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayPwdMembersInjector implements MembersInjector<ModifyPayPwdActivity> {
    private final Provider<ConditionPresenter> presenterProvider;

    public ModifyPayPwdMembersInjector(Provider<ConditionPresenter> presenterProvider) {
        // The assert runs only when the JVM has assertions enabled, so a null provider may instead
        // fail later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ModifyPayPwdActivity> create(
            Provider<ConditionPresenter> presenterProvider) {
        return new ModifyPayPwdMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPayPwdActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so whether two activities share one
        // presenter depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
