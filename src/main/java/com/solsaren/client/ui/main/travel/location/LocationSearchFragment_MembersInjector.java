/*
 * Supplies LocationSearchFragment with its ViewModelFactory through Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers pulls one value from that provider on each
 * call. The static injectViewModelFactory then writes the value straight into the fragment's
 * field, so that field must stay non-private and in this package.
 */
package com.solsaren.client.ui.main.travel.location;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSearchFragment_MembersInjector
    implements MembersInjector<LocationSearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LocationSearchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationSearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LocationSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LocationSearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
