/*
 * Sets the viewModelFactory field of a BookingPolicyFragment. injectMembers draws one
 * ViewModelFactory from the stored provider and routes it through the static
 * injectViewModelFactory, the same path a caller with a ready factory can use.
 */
package com.solsaren.client.ui.main.travel.booking.policy;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingPolicyFragment_MembersInjector implements MembersInjector<BookingPolicyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingPolicyFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingPolicyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingPolicyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingPolicyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BookingPolicyFragment instance, ViewModelFactory viewModelFactory) {
    // Direct assignment needs the field to be reachable from this package, and calling again
    // replaces the stored factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
