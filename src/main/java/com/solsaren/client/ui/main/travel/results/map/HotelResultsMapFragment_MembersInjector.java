/*
 * Sets the view-model factory field on a hotel results map fragment. A caller gets an injector
 * from create and then calls injectMembers on a fragment that already exists. On each call,
 * injectMembers takes one factory from the provider and passes it to the static setter.
 */
package com.solsaren.client.ui.main.travel.results.map;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelResultsMapFragment_MembersInjector implements MembersInjector<HotelResultsMapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HotelResultsMapFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelResultsMapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HotelResultsMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelResultsMapFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on how that provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a ViewModelFactory can set the field without a
   * provider; the value is assigned as given, with no null check.
   */
  public static void injectViewModelFactory(
      HotelResultsMapFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
