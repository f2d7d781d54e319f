/*
 * Fills in the viewModelFactory field of TravelPropertyMapFragment for Dagger. The provider given
 * to create or the constructor is kept for the injector's lifetime. Each injectMembers call takes
 * one value from it and hands it to the static injectViewModelFactory, which writes the field as
 * given, so a null from the provider leaves the field null.
 */
package com.solsaren.client.ui.main.travel.maps;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelPropertyMapFragment_MembersInjector
    implements MembersInjector<TravelPropertyMapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TravelPropertyMapFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TravelPropertyMapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TravelPropertyMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TravelPropertyMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TravelPropertyMapFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
