package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PagedListPresenterFactory implements Factory<PagedListPresenter> {
  private final MembersInjector<PagedListPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public PagedListPresenterFactory(
      MembersInjector<PagedListPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PagedListPresenter get() {
    return newPresenter();
  }

  public PagedListPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new PagedListPresenter(apiServiceProvider.get()));
  }

  public static Factory<PagedListPresenter> create(
      MembersInjector<PagedListPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new PagedListPresenterFactory(membersInjector, apiServiceProvider);
  }
}
