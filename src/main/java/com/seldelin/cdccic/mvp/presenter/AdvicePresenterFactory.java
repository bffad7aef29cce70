package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.AdviceRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AdvicePresenterFactory implements Factory<AdvicePresenter> {
  private final MembersInjector<AdvicePresenter> membersInjector;
  private final Provider<AdviceRequest> repositoryProvider;

  public AdvicePresenterFactory(
      MembersInjector<AdvicePresenter> membersInjector, Provider<AdviceRequest> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvicePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AdvicePresenter(repositoryProvider.get()));
  }

  public static Factory<AdvicePresenter> create(
      MembersInjector<AdvicePresenter> membersInjector, Provider<AdviceRequest> repositoryProvider) {
    return new AdvicePresenterFactory(membersInjector, repositoryProvider);
  }
}
