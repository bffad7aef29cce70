/*
 * Creates ServiceJumpPresenter instances by constructing one with an ApiService from the provider,
 * then passing it through the members injector. get() delegates to createPresenter(), so each call
 * yields a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ServiceJumpPresenterFactory implements Factory {
  private final MembersInjector<ServiceJumpPresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ServiceJumpPresenterFactory(
      MembersInjector<ServiceJumpPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Constructor injection comes first, then the members injector fills injected fields on the new
   * instance.
   */
  public ServiceJumpPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new ServiceJumpPresenter(apiServiceProvider.get()));
  }

  public static Factory<ServiceJumpPresenter> create(
      MembersInjector<ServiceJumpPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ServiceJumpPresenterFactory(presenterProvider, apiServiceProvider);
  }
}
