/*
 * Sets a ToolbarHamburgerFragment's eventBus field from a Dagger provider. injectMembers calls the
 * provider once per injection and passes the result to the static injectEventBus. That setter
 * writes the field directly and can also be used on its own.
 */
package com.solsaren.client.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ToolbarHamburgerFragment_MembersInjector implements MembersInjector<ToolbarHamburgerFragment> {
  private final Provider<EventBus> eventBusProvider;

  public ToolbarHamburgerFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ToolbarHamburgerFragment> create(Provider<EventBus> eventBusProvider) {
    return new ToolbarHamburgerFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ToolbarHamburgerFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ToolbarHamburgerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
