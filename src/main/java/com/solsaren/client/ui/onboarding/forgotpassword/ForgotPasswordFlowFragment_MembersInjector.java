/*
 * Sets the view model factory and the onboarding analytics service on a ForgotPasswordFlowFragment
 * from two Dagger providers. The constructor or create only stores the providers, and nothing is
 * resolved until injectMembers runs. injectMembers pulls one value from each provider and hands it
 * to the matching static setter, which writes straight into the fragment's field.
 */
package com.solsaren.client.ui.onboarding.forgotpassword;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFlowFragment_MembersInjector implements MembersInjector<ForgotPasswordFlowFragment> {
  /**
   * Held without a null check, so a null provider fails only when injectMembers calls get on it.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public ForgotPasswordFlowFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  public static MembersInjector<ForgotPasswordFlowFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new ForgotPasswordFlowFragment_MembersInjector(viewModelFactoryProvider, onBoardingAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFlowFragment instance) {
    // Both providers are asked again on every injection, and the factory is set before the
    // analytics service. Because the static setters assign the fields directly, those fields must
    // stay reachable from this package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOnBoardingAnalyticsService(instance, onBoardingAnalyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingAnalyticsService(ForgotPasswordFlowFragment instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }
}
