/*
 * Fills both presenter fields of a ValidatePayPwdActivity, taking a ConditionPresenter and a
 * SettingsPresenter from their providers. The injector keeps both providers and queries them on
 * every injectMembers call. Whether activities share presenter instances is decided by the
 * providers' scopes, not by this class.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePayPwdMembersInjector implements MembersInjector<ValidatePayPwdActivity> {
    private final Provider<ConditionPresenter> presenterProvider;
    private final Provider<SettingsPresenter> settingsPresenterProvider;

    public ValidatePayPwdMembersInjector(
            Provider<ConditionPresenter> presenterProvider, Provider<SettingsPresenter> settingsPresenterProvider) {
        // Both providers must be non-null. These asserts enforce that only when assertions are
        // enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert settingsPresenterProvider != null;
        this.settingsPresenterProvider = settingsPresenterProvider;
    }

    public static MembersInjector<ValidatePayPwdActivity> create(
            Provider<ConditionPresenter> presenterProvider, Provider<SettingsPresenter> settingsPresenterProvider) {
        return new ValidatePayPwdMembersInjector(presenterProvider, settingsPresenterProvider);
    }

    @Override
    public void injectMembers(ValidatePayPwdActivity instance) {
        // A null activity throws before either provider is touched, so neither presenter is
        // created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The ConditionPresenter goes into conditionPresenter and the SettingsPresenter into
        // settingsPresenter, in that order.
        instance.conditionPresenter = presenterProvider.get();
        instance.settingsPresenter = settingsPresenterProvider.get();
    }
}
