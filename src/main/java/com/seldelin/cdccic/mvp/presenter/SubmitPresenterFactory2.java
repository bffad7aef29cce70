package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitPresenterFactory2 implements Factory<SubmitPresenter2> {
  private final MembersInjector<SubmitPresenter2> membersInjector;
  private final Provider<QuestionRequest> repositoryProvider;

  public SubmitPresenterFactory2(
      MembersInjector<SubmitPresenter2> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitPresenter2 get() {
    return newPresenter();
  }

  public SubmitPresenter2 newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitPresenter2(repositoryProvider.get()));
  }

  public static Factory<SubmitPresenter2> create(
      MembersInjector<SubmitPresenter2> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    return new SubmitPresenterFactory2(membersInjector, repositoryProvider);
  }
}
