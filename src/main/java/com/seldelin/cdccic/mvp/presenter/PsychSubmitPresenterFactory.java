/*
 * Creates PsychSubmitPresenter instances for injection. Each get() obtains a QuestionRequest from
 * the provider, builds a new presenter with it, and passes the presenter through the members
 * injector before returning it. The static create method is the usual way to construct this
 * factory.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PsychSubmitPresenterFactory implements Factory<PsychSubmitPresenter> {
  private final MembersInjector<PsychSubmitPresenter> membersInjector;
  private final Provider<QuestionRequest> repositoryProvider;

  public PsychSubmitPresenterFactory(
      MembersInjector<PsychSubmitPresenter> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    // These assertions only run when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PsychSubmitPresenter get() {
    return newPresenter();
  }

  public PsychSubmitPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new PsychSubmitPresenter(repositoryProvider.get()));
  }

  public static Factory<PsychSubmitPresenter> create(
      MembersInjector<PsychSubmitPresenter> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    return new PsychSubmitPresenterFactory(membersInjector, repositoryProvider);
  }
}
