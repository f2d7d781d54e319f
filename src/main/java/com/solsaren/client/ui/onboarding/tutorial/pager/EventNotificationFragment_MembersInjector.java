/*
 * Assigns the single injected field of an EventNotificationFragment, its view model factory, from
 * one provider. injectMembers asks the provider for a value on each call and stores it through the
 * static setter.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventNotificationFragment_MembersInjector
    implements MembersInjector<EventNotificationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EventNotificationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventNotificationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EventNotificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventNotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      EventNotificationFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment must keep it non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
