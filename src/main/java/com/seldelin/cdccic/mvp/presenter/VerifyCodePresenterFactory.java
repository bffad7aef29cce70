/*
 * Creates VerifyCodePresenter instances by constructing one with a VerifyCodeRepository from the
 * provider, then running the members injector over it. get() delegates to createPresenter(), so
 * each call yields a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.VerifyCodeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory {
  private final MembersInjector<VerifyCodePresenter> presenterProvider;
  private final Provider<VerifyCodeRepository> dataSourceProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public VerifyCodePresenterFactory(
      MembersInjector<VerifyCodePresenter> presenterProvider,
      Provider<VerifyCodeRepository> dataSourceProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public VerifyCodePresenter createPresenter() {
    // Constructor injection happens first, then the members injector fills injected fields on the
    // instance.
    return MembersInjectors.injectMembers(
        presenterProvider, new VerifyCodePresenter(dataSourceProvider.get()));
  }

  public static Factory<VerifyCodePresenter> create(
      MembersInjector<VerifyCodePresenter> presenterProvider,
      Provider<VerifyCodeRepository> dataSourceProvider) {
    return new VerifyCodePresenterFactory(presenterProvider, dataSourceProvider);
  }
}
