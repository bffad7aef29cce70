/*
 * Fills the presenter field of a ValidateVerifyCodePayPwdActivity from a VerifyCodePresenter
 * provider. The activity calls component.inject in initView, and this injector then sets the field
 * that createPresenter returns.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateVerifyCodePayPwdMembersInjector implements MembersInjector<ValidateVerifyCodePayPwdActivity> {
    private final Provider<VerifyCodePresenter> presenterProvider;

    public ValidateVerifyCodePayPwdMembersInjector(Provider<VerifyCodePresenter> presenterProvider) {
        // The null check on the provider applies only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ValidateVerifyCodePayPwdActivity> create(
            Provider<VerifyCodePresenter> presenterProvider) {
        return new ValidateVerifyCodePayPwdMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ValidateVerifyCodePayPwdActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter must be set before createPresenter is called, or that method returns null.
        instance.presenter = presenterProvider.get();
    }
}
