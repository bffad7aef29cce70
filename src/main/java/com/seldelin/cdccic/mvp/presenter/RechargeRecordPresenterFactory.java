/*
 * Builds RechargeRecordPresenter instances for injection, taking an ApiService rather than a
 * repository. Each get() pulls an ApiService from the provider, constructs a new presenter with
 * it, and runs the members injector on that presenter before returning it.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeRecordPresenterFactory implements Factory<RechargeRecordPresenter> {
  private final MembersInjector<RechargeRecordPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public RechargeRecordPresenterFactory(
      MembersInjector<RechargeRecordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These assertions only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RechargeRecordPresenter get() {
    return newPresenter();
  }

  public RechargeRecordPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new RechargeRecordPresenter(apiServiceProvider.get()));
  }

  public static Factory<RechargeRecordPresenter> create(
      MembersInjector<RechargeRecordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new RechargeRecordPresenterFactory(membersInjector, apiServiceProvider);
  }
}
