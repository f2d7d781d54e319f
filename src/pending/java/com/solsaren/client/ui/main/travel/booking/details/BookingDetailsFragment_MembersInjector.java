/*
 * Fills a BookingDetailsFragment with a ViewModelFactory and a SystemController, each obtained
 * from its own provider. injectMembers resolves the factory before the controller and stores each
 * through its static setter, which writes the fragment field directly; those setters can also be
 * called alone to set one field from a known value.
 */
package com.solsaren.client.ui.main.travel.booking.details;

import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SystemController> systemControllerProvider;

  public BookingDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SystemController> systemControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.systemControllerProvider = systemControllerProvider;
  }

  public static MembersInjector<BookingDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SystemController> systemControllerProvider) {
    return new BookingDetailsFragment_MembersInjector(viewModelFactoryProvider, systemControllerProvider);
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the view model factory has been stored, so a failure here leaves the fragment
    // with only the factory set.
    injectSystemController(instance, systemControllerProvider.get());
  }

  public static void injectViewModelFactory(BookingDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSystemController(BookingDetailsFragment instance,
      SystemController systemController) {
    // Requires the fragment's systemController field to be non-private, since it is written from
    // this class.
    instance.systemController = systemController;
  }
}
