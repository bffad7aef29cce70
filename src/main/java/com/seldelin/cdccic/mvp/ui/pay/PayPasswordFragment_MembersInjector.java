/*
 * Assigns the fragment's presenter23 field from a PayPresenter provider on each injectMembers
 * call, after rejecting a null target. create and the constructor only store the provider, which
 * is asserted non-null when assertions are on.
 */
package com.seldelin.cdccic.mvp.ui.pay;

import com.seldelin.cdccic.mvp.presenter.PayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayPasswordFragment_MembersInjector implements MembersInjector<PayPasswordFragment> {
  private final Provider<PayPresenter> presenterProvider;

  public PayPasswordFragment_MembersInjector(Provider<PayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayPasswordFragment> create(
      Provider<PayPresenter> presenterProvider) {
    return new PayPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayPasswordFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so injecting twice may replace the presenter with another
    // instance, depending on the provider.
    instance.presenter23 = presenterProvider.get();
  }
}
