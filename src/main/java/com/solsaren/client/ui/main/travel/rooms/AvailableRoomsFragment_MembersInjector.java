/*
 * Writes a view-model factory into an available rooms fragment. An injector made through create
 * stores one provider. Each injectMembers call draws a factory from it and assigns that factory
 * through the static setter.
 */
package com.solsaren.client.ui.main.travel.rooms;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableRoomsFragment_MembersInjector implements MembersInjector<AvailableRoomsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AvailableRoomsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AvailableRoomsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AvailableRoomsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableRoomsFragment instance) {
    // Every injection triggers its own provider lookup, so any sharing of factories between
    // fragments comes from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setter for callers that already hold a ViewModelFactory; the field receives the
   * argument exactly as passed.
   */
  public static void injectViewModelFactory(AvailableRoomsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
