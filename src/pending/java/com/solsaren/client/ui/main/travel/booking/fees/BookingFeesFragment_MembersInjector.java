/*
 * Sets the viewModelFactory field of a BookingFeesFragment from a held ViewModelFactory provider.
 * Each injectMembers call reads the provider once and passes the value to the static
 * injectViewModelFactory, so injecting twice may store a different factory if the provider is not
 * scoped.
 */
package com.solsaren.client.ui.main.travel.booking.fees;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFeesFragment_MembersInjector implements MembersInjector<BookingFeesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingFeesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingFeesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingFeesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingFeesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BookingFeesFragment instance, ViewModelFactory viewModelFactory) {
    // The fragment sees this factory only after injectMembers or this method has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
