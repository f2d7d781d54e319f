/*
 * Sets the viewModelFactory field on a CalendarFragment, taking the value from a provider of
 * com.solsaren.client.ui.ViewModelFactory. injectMembers asks the provider once per call and
 * delegates the write to the static injectViewModelFactory, which also accepts a factory the
 * caller already has.
 */
package com.solsaren.client.ui.main.travel.calendar;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field must be reachable from this package, and injecting again overwrites the earlier
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
