package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.AdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionCharmFragment_MembersInjector implements MembersInjector<UnionCharmFragment> {
  private final Provider<AdvicePresenter> advicePresenterProvider;

  public UnionCharmFragment_MembersInjector(Provider<AdvicePresenter> advicePresenterProvider) {
    assert advicePresenterProvider != null;
    this.advicePresenterProvider = advicePresenterProvider;
  }

  public static MembersInjector<UnionCharmFragment> create(
      Provider<AdvicePresenter> advicePresenterProvider) {
    return new UnionCharmFragment_MembersInjector(advicePresenterProvider);
  }

  @Override
  public void injectMembers(UnionCharmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.advicePresenter = advicePresenterProvider.get();
  }
}
