/*
 * Gives HotelResultsFragment its ViewModelFactory through Dagger's MembersInjector interface.
 * injectMembers reads the stored provider once per call and passes the value to the static
 * injectViewModelFactory. That method assigns the fragment's field directly, so other code can
 * also set the field without a provider.
 */
package com.solsaren.client.ui.main.travel.results;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelResultsFragment_MembersInjector
    implements MembersInjector<HotelResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HotelResultsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelResultsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HotelResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelResultsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      HotelResultsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
