/*
 * Builds MessagePagePresenter instances for Dagger. get() takes a MessageApi from
 * messageRepositoryProvider, constructs a new presenter with it, then lets membersInjector inject
 * its members before returning it. Each get() creates a new presenter. create is a static shortcut
 * for the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.MessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MessagePagePresenterFactory implements Factory<MessagePagePresenter> {
  private final MembersInjector<MessagePagePresenter> membersInjector;

  private final Provider<MessageApi> messageRepositoryProvider;

  public MessagePagePresenterFactory(
      MembersInjector<MessagePagePresenter> membersInjector, Provider<MessageApi> messageRepositoryProvider) {
    // These null asserts are checked only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessagePagePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MessagePagePresenter(messageRepositoryProvider.get()));
  }

  public static Factory<MessagePagePresenter> create(
      MembersInjector<MessagePagePresenter> membersInjector, Provider<MessageApi> messageRepositoryProvider) {
    return new MessagePagePresenterFactory(membersInjector, messageRepositoryProvider);
  }
}
