/*
 * Fills the two injected fields of an EnterCodeFragment, viewModelFactory and
 * onBoardingAnalyticsService, from Dagger providers. The constructor or create stores both
 * providers; injectMembers then calls each provider's get once and writes the result straight into
 * the fragment's field, so those fields must be visible to this package. The static inject methods
 * set a single field from a value the caller has already resolved, without touching any provider.
 */
package com.solsaren.client.ui.onboarding.signup.normal.entercode;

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
    // Every injectMembers call asks the providers again, so whether fragments share one factory or
    // analytics service depends on how those providers are scoped, not on this class.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.onBoardingAnalyticsService = onBoardingAnalyticsServiceProvider.get();
  }

  public static void injectViewModelFactory(
      EnterCodeFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingAnalyticsService(
      EnterCodeFragment instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }
}
