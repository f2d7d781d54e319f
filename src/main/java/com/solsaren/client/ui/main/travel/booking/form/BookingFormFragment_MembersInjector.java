/*
 * Sets the viewModelFactory field of a BookingFormFragment, using the ViewModelFactory type
 * imported from app.di.factories. injectMembers pulls one value from the held provider and hands
 * it to the static injectViewModelFactory.
 */
package com.solsaren.client.ui.main.travel.booking.form;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFormFragment_MembersInjector implements MembersInjector<BookingFormFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingFormFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingFormFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingFormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BookingFormFragment instance, ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible within this package; a second call
    // replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
