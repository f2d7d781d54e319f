/*
 * Sets the view model factory and onboarding analytics service fields on an EnterCodeFragment. The
 * injector keeps one provider per field. injectMembers asks each provider for a value, first the
 * factory and then the analytics service, and passes each value to a static setter that assigns
 * the fragment field in place. The static create method and the public constructor produce the
 * same injector.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.entercode;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCodeFragment_MembersInjector implements MembersInjector<EnterCodeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public EnterCodeFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  public static MembersInjector<EnterCodeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new EnterCodeFragment_MembersInjector(
        viewModelFactoryProvider, onBoardingAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(EnterCodeFragment instance) {
    // A value is fetched from the provider on every call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOnBoardingAnalyticsService(instance, onBoardingAnalyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(
      EnterCodeFragment instance, ViewModelFactory viewModelFactory) {
    // The fragment's fields are assigned from this package, so they must not be made private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingAnalyticsService(
      EnterCodeFragment instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }
}
