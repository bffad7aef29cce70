package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<ListPresenter> {
  private final MembersInjector<ListPresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  public ListPresenterFactory(
      MembersInjector<ListPresenter> membersInjector, Provider<ApiService> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ListPresenter(apiProvider.get()));
  }

  public static Factory<ListPresenter> create(
      MembersInjector<ListPresenter> membersInjector, Provider<ApiService> apiProvider) {
    return new ListPresenterFactory(membersInjector, apiProvider);
  }
}
