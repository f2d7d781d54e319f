/*
 * Sets the viewModelFactory field of a RoomUnavailableFragment. The ViewModelFactory type used
 * here comes from com.solsaren.client.ui, so the provider must supply that type. injectMembers
 * takes one value from the provider and passes it to the static injectViewModelFactory, which
 * callers may also use directly.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomUnavailableFragment_MembersInjector implements MembersInjector<RoomUnavailableFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RoomUnavailableFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoomUnavailableFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RoomUnavailableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomUnavailableFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RoomUnavailableFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field assignment that replaces any value already present on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
