/*
 * Dagger members injector for UnionCharmFragment. injectMembers sets the fragment's
 * package-private presenter field to whatever its provider's get() returns.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.UnionCharmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionCharmFragment_MembersInjector implements MembersInjector<UnionCharmFragment> {
  private final Provider<UnionCharmPresenter> advicePresenterProvider;

  public UnionCharmFragment_MembersInjector(Provider<UnionCharmPresenter> advicePresenterProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider fails at get().
    assert advicePresenterProvider != null;
    this.advicePresenterProvider = advicePresenterProvider;
  }

  public static MembersInjector<UnionCharmFragment> create(
      Provider<UnionCharmPresenter> advicePresenterProvider) {
    return new UnionCharmFragment_MembersInjector(advicePresenterProvider);
  }

  @Override
  public void injectMembers(UnionCharmFragment instance) {
    // A null instance is rejected with a message before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set directly, so it must stay non-private and in this package.
    instance.advicePresenter = advicePresenterProvider.get();
  }
}
