/*
 * Supplies an AddPayPalAccountFragment with its ViewModelFactory through the Dagger
 * MembersInjector contract. injectMembers pulls one value from the stored provider and writes it
 * straight into the fragment's field.
 */
package com.solsaren.client.ui.main.paypal;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPayPalAccountFragment_MembersInjector implements MembersInjector<AddPayPalAccountFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddPayPalAccountFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPayPalAccountFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddPayPalAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * get() is called on every injection, so injecting two fragments asks the provider twice.
   * Whether they share one factory depends on the provider's binding.
   */
  @Override
  public void injectMembers(AddPayPalAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPayPalAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
