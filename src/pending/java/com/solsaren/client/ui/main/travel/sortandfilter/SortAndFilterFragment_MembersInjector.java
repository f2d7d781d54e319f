/*
 * Sets the view-model factory on a sort-and-filter fragment. create stores a single provider.
 * injectMembers resolves that provider on each call and hands the result to the static setter,
 * which writes the fragment's field.
 */
package com.solsaren.client.ui.main.travel.sortandfilter;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortAndFilterFragment_MembersInjector implements MembersInjector<SortAndFilterFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SortAndFilterFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SortAndFilterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SortAndFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortAndFilterFragment instance) {
    // The provider is queried on every injection, so the provider's binding decides whether
    // fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable without a provider when a caller already has a factory; the field takes whatever value
   * is passed, null included.
   */
  public static void injectViewModelFactory(SortAndFilterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
