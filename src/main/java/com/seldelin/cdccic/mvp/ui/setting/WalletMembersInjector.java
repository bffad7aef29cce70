/*
 * Fills the presenter field of a WalletAcitivity with a BillPresenter from its provider. The
 * activity's initView calls component.inject, which runs injectMembers before createPresenter
 * returns that field.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import com.seldelin.cdccic.mvp.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletMembersInjector implements MembersInjector<WalletAcitivity> {
    private final Provider<BillPresenter> presenterProvider;

    public WalletMembersInjector(Provider<BillPresenter> presenterProvider) {
        // Enforced only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WalletAcitivity> create(
            Provider<BillPresenter> presenterProvider) {
        return new WalletMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WalletAcitivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Queried on every call, so the presenter's sharing across activities follows the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
