/*
 * Sets the viewModelFactory field of a MyBookingsFragment from a held provider of
 * com.solsaren.client.ui.ViewModelFactory. injectMembers asks the provider for one value per call
 * and hands it to the static injectViewModelFactory, which can also be called with a ready
 * factory.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyBookingsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBookingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyBookingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      MyBookingsFragment instance, ViewModelFactory viewModelFactory) {
    // A later call overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
