/*
 * Assigns viewModelFactory and onBoardingAnalyticsService on an EnterPhoneFragment using Dagger
 * providers held since construction. create is a static way to build the injector from the same
 * two providers. injectMembers resolves the view model factory first, then the analytics service,
 * and stores each directly in the fragment's field, so the fields cannot be private. The two
 * static methods let a caller set either field alone with a ready value, bypassing the providers.
 */
package com.solsaren.client.ui.onboarding.signup.normal.enterphone;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPhoneFragment_MembersInjector implements MembersInjector<EnterPhoneFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public EnterPhoneFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  public static MembersInjector<EnterPhoneFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new EnterPhoneFragment_MembersInjector(
        viewModelFactoryProvider, onBoardingAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(EnterPhoneFragment instance) {
    // A fresh get per call means a new or shared instance per fragment is decided by the
    // provider's scope; this injector keeps no cache.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.onBoardingAnalyticsService = onBoardingAnalyticsServiceProvider.get();
  }

  public static void injectViewModelFactory(
      EnterPhoneFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingAnalyticsService(
      EnterPhoneFragment instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }
}
