/*
 * Dagger members injector for HomeFragment: it keeps three providers, for the home data, condition
 * and switch presenters, and on each injectMembers call fills the fragment's three matching fields
 * from them. Each field gets its own get() call, so every injection asks all three providers.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.HomeDataPresenter;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.SwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeDataPresenter> homePresenterProvider;

  private final Provider<ConditionPresenter> conditionPresenterProvider;

  private final Provider<SwitchPresenter> switchPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeDataPresenter> homePresenterProvider,
      Provider<ConditionPresenter> conditionPresenterProvider,
      Provider<SwitchPresenter> switchPresenterProvider) {
    // Each provider is asserted non-null, which is checked only when assertions are enabled.
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert conditionPresenterProvider != null;
    this.conditionPresenterProvider = conditionPresenterProvider;
    assert switchPresenterProvider != null;
    this.switchPresenterProvider = switchPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeDataPresenter> homePresenterProvider,
      Provider<ConditionPresenter> conditionPresenterProvider,
      Provider<SwitchPresenter> switchPresenterProvider) {
    // The three providers have distinct types, so the types keep the arguments from being swapped.
    return new HomeFragment_MembersInjector(homePresenterProvider, conditionPresenterProvider, switchPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment throws before any of the three fields is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = homePresenterProvider.get();
    instance.conditionPresenter = conditionPresenterProvider.get();
    instance.switchPresenter = switchPresenterProvider.get();
  }
}
