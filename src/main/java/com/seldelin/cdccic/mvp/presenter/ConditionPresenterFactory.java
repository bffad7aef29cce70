/*
 * Creates ConditionPresenter instances for dependency injection. Every get() builds a new
 * presenter: it takes an AccountRepository from the provider, calls the @Inject constructor, then
 * runs the members injector on the new object before returning it. The static create method wires
 * both providers into a factory.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConditionPresenterFactory implements Factory<ConditionPresenter> {
  private final MembersInjector<ConditionPresenter> membersInjector;
  private final Provider<AccountRepository> repositoryProvider;

  public ConditionPresenterFactory(
      MembersInjector<ConditionPresenter> membersInjector,
      Provider<AccountRepository> repositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and only fails later, inside newPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConditionPresenter get() {
    return newPresenter();
  }

  public ConditionPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new ConditionPresenter(repositoryProvider.get()));
  }

  public static Factory<ConditionPresenter> create(
      MembersInjector<ConditionPresenter> membersInjector,
      Provider<AccountRepository> repositoryProvider) {
    return new ConditionPresenterFactory(membersInjector, repositoryProvider);
  }
}
