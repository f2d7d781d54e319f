/*
 * Dagger members injector that sets the eventBus field of an existing UserProfileFragment. create
 * wraps an EventBus provider, and each injectMembers call asks it for an EventBus and passes it to
 * injectEventBus, which assigns the field and can also be called directly.
 */
package com.solsaren.client.ui.main.user.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<EventBus> eventBusProvider;

  public UserProfileFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UserProfileFragment> create(Provider<EventBus> eventBusProvider) {
    return new UserProfileFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(UserProfileFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
