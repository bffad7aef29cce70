package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecordPresenterFactory implements Factory<RecordPresenter> {
  private final MembersInjector<RecordPresenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public RecordPresenterFactory(
      MembersInjector<RecordPresenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecordPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecordPresenter(apiServiceProvider.get()));
  }

  public static Factory<RecordPresenter> create(
      MembersInjector<RecordPresenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    return new RecordPresenterFactory(membersInjector, apiServiceProvider);
  }
}
