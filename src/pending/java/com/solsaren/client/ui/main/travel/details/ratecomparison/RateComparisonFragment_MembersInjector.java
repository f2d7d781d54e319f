/*
 * Sets two fields on a RateComparisonFragment: a com.solsaren.client.ui.ViewModelFactory and a
 * SystemController, each read from its own provider. injectMembers reads each provider once per
 * call and passes the values to two static setters. Callers that already hold the values can use
 * those setters one at a time.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison;

import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateComparisonFragment_MembersInjector implements MembersInjector<RateComparisonFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SystemController> systemControllerProvider;

  public RateComparisonFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SystemController> systemControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.systemControllerProvider = systemControllerProvider;
  }

  public static MembersInjector<RateComparisonFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SystemController> systemControllerProvider) {
    return new RateComparisonFragment_MembersInjector(viewModelFactoryProvider, systemControllerProvider);
  }

  @Override
  public void injectMembers(RateComparisonFragment instance) {
    // The view model factory is set first, so it is already on the fragment while the system
    // controller's provider runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This provider is asked for a value on every injection, so whether instances are shared
    // depends on how the provider was built.
    injectSystemController(instance, systemControllerProvider.get());
  }

  public static void injectViewModelFactory(RateComparisonFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSystemController(RateComparisonFragment instance,
      SystemController systemController) {
    // Like the other setter, this writes the field directly and replaces any controller set
    // before.
    instance.systemController = systemController;
  }
}
