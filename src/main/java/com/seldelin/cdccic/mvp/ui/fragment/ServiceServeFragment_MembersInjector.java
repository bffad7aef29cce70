/*
 * Dagger members injector for ServiceServeFragment. injectMembers sets the fragment's
 * package-private presenter field to whatever the provider's get() returns.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.ServiceJumpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceServeFragment_MembersInjector implements MembersInjector<ServiceServeFragment> {
  private final Provider<ServiceJumpPresenter> serviceJumpPresenterProvider;

  public ServiceServeFragment_MembersInjector(
      Provider<ServiceJumpPresenter> serviceJumpPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider first fails with
    // a NullPointerException at get().
    assert serviceJumpPresenterProvider != null;
    this.serviceJumpPresenterProvider = serviceJumpPresenterProvider;
  }

  public static MembersInjector<ServiceServeFragment> create(
      Provider<ServiceJumpPresenter> serviceJumpPresenterProvider) {
    return new ServiceServeFragment_MembersInjector(serviceJumpPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceServeFragment instance) {
    // A null instance is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct assignment like this needs the field to be non-private and in the same package.
    instance.serviceJumpPresenter = serviceJumpPresenterProvider.get();
  }
}
