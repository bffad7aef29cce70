/*
 * Dagger members injector for ActiveInfoActivity. It keeps one provider for ActiveDetailPresenter
 * and one for ActiveSignPersonPresenter, and on each injectMembers call it assigns a value from
 * each to the activity's activePresenter and signPresenter fields.
 */
package com.seldelin.cdccic.mvp.ui.active;

import com.seldelin.cdccic.mvp.presenter.ActiveDetailPresenter;
import com.seldelin.cdccic.mvp.presenter.ActiveSignPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveInfoActivity_MembersInjector implements MembersInjector<ActiveInfoActivity> {
  private final Provider<ActiveDetailPresenter> activePresenterProvider;

  private final Provider<ActiveSignPersonPresenter> signPresenterProvider;

  public ActiveInfoActivity_MembersInjector(
      Provider<ActiveDetailPresenter> activePresenterProvider,
      Provider<ActiveSignPersonPresenter> signPresenterProvider) {
    // These null checks rely on assert, so they are skipped unless JVM assertions are enabled.
    assert activePresenterProvider != null;
    this.activePresenterProvider = activePresenterProvider;
    assert signPresenterProvider != null;
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<ActiveInfoActivity> create(
      Provider<ActiveDetailPresenter> activePresenterProvider,
      Provider<ActiveSignPersonPresenter> signPresenterProvider) {
    // create is a static entry point that does the same thing as calling the constructor.
    return new ActiveInfoActivity_MembersInjector(activePresenterProvider, signPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveInfoActivity instance) {
    // A null activity fails fast with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activePresenter = activePresenterProvider.get();
    instance.signPresenter = signPresenterProvider.get();
  }
}
