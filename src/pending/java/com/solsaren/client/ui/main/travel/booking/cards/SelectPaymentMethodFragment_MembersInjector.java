/*
 * Injects a ViewModelFactory into a SelectPaymentMethodFragment through a single provider.
 * injectMembers resolves the provider on each call and passes the result to
 * injectViewModelFactory, which writes it directly into the fragment's field.
 */
package com.solsaren.client.ui.main.travel.booking.cards;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentMethodFragment_MembersInjector implements MembersInjector<SelectPaymentMethodFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectPaymentMethodFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectPaymentMethodFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectPaymentMethodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectPaymentMethodFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private in the fragment; no null check is
    // made, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
