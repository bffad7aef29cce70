/*
 * Fills a LoginActivity's two presenter fields from Dagger providers. The constructor, or create,
 * stores one provider per field. Each injectMembers call asks both providers for a value and
 * assigns it straight to the activity's fields. Whether the presenter is fresh or shared depends
 * on the provider's binding.
 */
package com.seldelin.cdccic.mvp.ui.user;

import com.seldelin.cdccic.mvp.presenter.LoginPresenter;
import com.seldelin.cdccic.mvp.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<VerifyCodePresenter> verifyCodePresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<VerifyCodePresenter> verifyCodePresenterProvider) {
    // The asserts reject a null provider only when the JVM runs with assertions enabled. Otherwise
    // a null provider surfaces later, as a NullPointerException inside injectMembers.
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert verifyCodePresenterProvider != null;
    this.verifyCodePresenterProvider = verifyCodePresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<VerifyCodePresenter> verifyCodePresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider, verifyCodePresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.verifyCodePresenter = verifyCodePresenterProvider.get();
  }
}
