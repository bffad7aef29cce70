/*
 * Creates StaffCasePresenter instances by constructing one with an ApiService from the provider,
 * then running the members injector over it. get() delegates to createPresenter(), so each call
 * returns a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StaffCasePresenterFactory implements Factory {
  private final MembersInjector<StaffCasePresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public StaffCasePresenterFactory(
      MembersInjector<StaffCasePresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Constructor injection happens first, then the members injector fills injected fields on the
   * instance.
   */
  public StaffCasePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new StaffCasePresenter(apiServiceProvider.get()));
  }

  public static Factory<StaffCasePresenter> create(
      MembersInjector<StaffCasePresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StaffCasePresenterFactory(presenterProvider, apiServiceProvider);
  }
}
