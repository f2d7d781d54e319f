/*
 * Sets the ViewModelFactory field of a BookingConfirmationFragment from one provider. create and
 * the constructor only keep the provider; injectMembers resolves it per call and hands the value
 * to the static setter, which also serves callers holding a factory already.
 */
package com.solsaren.client.ui.main.travel.booking.confirmation;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingConfirmationFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no null check, which requires the fragment's field to be accessible
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
