/*
 * Fills the injectable fields of a BookingFragment with a ViewModelFactory and a
 * BraintreeController, each from its own provider. injectMembers resolves the view model factory
 * first, then the controller, and writes each straight into the fragment; the static inject
 * methods set one field from a value the caller already holds.
 */
package com.solsaren.client.ui.main.travel.booking;

import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFragment_MembersInjector implements MembersInjector<BookingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BraintreeController> braintreeControllerProvider;

  public BookingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BraintreeController> braintreeControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.braintreeControllerProvider = braintreeControllerProvider;
  }

  public static MembersInjector<BookingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BraintreeController> braintreeControllerProvider) {
    return new BookingFragment_MembersInjector(viewModelFactoryProvider, braintreeControllerProvider);
  }

  @Override
  public void injectMembers(BookingFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment twice replaces both
    // fields with whatever the providers then return.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBraintreeController(instance, braintreeControllerProvider.get());
  }

  public static void injectViewModelFactory(BookingFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment means these fragment fields must stay visible to this package; making them
    // private would stop this class from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBraintreeController(BookingFragment instance,
      BraintreeController braintreeController) {
    instance.braintreeController = braintreeController;
  }
}
