package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.HomeDataPresenter;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.SwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeDataPresenter> homePresenterProvider;

  private final Provider<ConditionPresenter> bannerPresenterProvider;

  private final Provider<SwitchPresenter> userPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeDataPresenter> homePresenterProvider,
      Provider<ConditionPresenter> bannerPresenterProvider,
      Provider<SwitchPresenter> userPresenterProvider) {
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert bannerPresenterProvider != null;
    this.bannerPresenterProvider = bannerPresenterProvider;
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeDataPresenter> homePresenterProvider,
      Provider<ConditionPresenter> bannerPresenterProvider,
      Provider<SwitchPresenter> userPresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider, bannerPresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = homePresenterProvider.get();
    instance.bannerPresenter = bannerPresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
  }
}
