/*
 * Sets the viewModelFactory field of a TravelPropertyFullScreenMapFragment for Dagger.
 * injectMembers fetches one ViewModelFactory from the stored provider per call and passes it to
 * the static injectViewModelFactory, which assigns the field directly. That direct write needs the
 * field to be visible within this package.
 */
package com.solsaren.client.ui.main.travel.maps;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelPropertyFullScreenMapFragment_MembersInjector
    implements MembersInjector<TravelPropertyFullScreenMapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TravelPropertyFullScreenMapFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TravelPropertyFullScreenMapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TravelPropertyFullScreenMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TravelPropertyFullScreenMapFragment instance) {
    // Calling this again replaces the field with whatever the provider returns next.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TravelPropertyFullScreenMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
