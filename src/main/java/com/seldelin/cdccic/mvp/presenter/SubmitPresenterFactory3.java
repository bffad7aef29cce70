/*
 * Creates SubmitPresenter3 instances by constructing one with a QuestionRequest from the provider,
 * then running the members injector over it. get() delegates to createPresenter(), so each call
 * gives a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SubmitPresenterFactory3 implements Factory {
  private final MembersInjector<SubmitPresenter3> presenterProvider;
  private final Provider<QuestionRequest> repositoryProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public SubmitPresenterFactory3(
      MembersInjector<SubmitPresenter3> presenterProvider,
      Provider<QuestionRequest> repositoryProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructor injection first, then the members injector fills injected fields on the new
   * instance.
   */
  public SubmitPresenter3 createPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new SubmitPresenter3(repositoryProvider.get()));
  }

  public static Factory<SubmitPresenter3> create(
      MembersInjector<SubmitPresenter3> presenterProvider,
      Provider<QuestionRequest> repositoryProvider) {
    return new SubmitPresenterFactory3(presenterProvider, repositoryProvider);
  }
}
