/*
 * Sets an ErrorModalFragment's viewModelFactory field from a Dagger provider. create only wraps
 * the provider. injectMembers fetches one factory per call and passes it to the static
 * injectViewModelFactory, which assigns the field directly and can be called on its own.
 */
package com.solsaren.client.ui.common.modals;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorModalFragment_MembersInjector implements MembersInjector<ErrorModalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ErrorModalFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ErrorModalFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ErrorModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorModalFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment has no check, so a null factory is stored as given.
   */
  public static void injectViewModelFactory(ErrorModalFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
