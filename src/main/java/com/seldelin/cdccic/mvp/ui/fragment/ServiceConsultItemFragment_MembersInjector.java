/*
 * Dagger members injector for ServiceConsultItemFragment: it keeps one AdvicePresenter provider
 * and, on injectMembers, stores a presenter from it in the fragment's advicePresenter field.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.AdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceConsultItemFragment_MembersInjector implements MembersInjector<ServiceConsultItemFragment> {
  private final Provider<AdvicePresenter> presenterProvider;

  public ServiceConsultItemFragment_MembersInjector(Provider<AdvicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceConsultItemFragment> create(Provider<AdvicePresenter> presenterProvider) {
    return new ServiceConsultItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceConsultItemFragment instance) {
    // A null fragment fails with NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.advicePresenter = presenterProvider.get();
  }
}
