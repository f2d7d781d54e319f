/*
 * Supplies a ViewModelProvider.Factory to an ErrorModalFragment by writing the fragment's
 * viewModelFactory field. injectMembers asks the held Provider for a factory each time it runs and
 * passes it to the static injectViewModelFactory, which can also be called directly with a ready
 * factory.
 */
package com.solsaren.poweredby.ui.common.modals;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorModalFragment_MembersInjector implements MembersInjector<ErrorModalFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ErrorModalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ErrorModalFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ErrorModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorModalFragment instance) {
    // The Provider is queried at injection time, not when the injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ErrorModalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set; the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
