/*
 * Assigns a view-model factory to a travel reviews fragment. Callers build the injector through
 * create and then call injectMembers on each fragment. That call draws one factory from the stored
 * provider and passes it on to the static setter.
 */
package com.solsaren.client.ui.main.travel.reviews;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelReviewsFragment_MembersInjector implements MembersInjector<TravelReviewsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TravelReviewsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TravelReviewsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TravelReviewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TravelReviewsFragment instance) {
    // The provider's get runs on every call, so what a fragment receives follows the provider's
    // own scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller that has a factory set the field directly, with no provider; the argument is
   * stored unchecked.
   */
  public static void injectViewModelFactory(TravelReviewsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
