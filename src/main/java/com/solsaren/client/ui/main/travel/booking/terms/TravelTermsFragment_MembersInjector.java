/*
 * Sets the viewModelFactory field of a TravelTermsFragment. injectMembers takes one
 * ViewModelFactory from the held provider on each call and passes it to the static
 * injectViewModelFactory, which other code can also call directly with a ready factory.
 */
package com.solsaren.client.ui.main.travel.booking.terms;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelTermsFragment_MembersInjector implements MembersInjector<TravelTermsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TravelTermsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TravelTermsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TravelTermsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TravelTermsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TravelTermsFragment instance, ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible in this package; any earlier value is
    // replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
