/*
 * Sets the viewModelFactory field on an existing HotelDetailsFragment, using a provider of
 * app.di.factories.ViewModelFactory. injectMembers takes one value from the provider per call and
 * passes it to the static injectViewModelFactory. Callers that already hold a factory can call
 * injectViewModelFactory directly.
 */
package com.solsaren.client.ui.main.travel.details;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailsFragment_MembersInjector implements MembersInjector<HotelDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HotelDetailsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HotelDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HotelDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must be visible from this package, and a second
    // injection replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
