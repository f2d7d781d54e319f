/*
 * Writes viewModelFactory and onBoardingAnalyticsService into an InitialDataFragment from two
 * Dagger providers kept by the injector. injectMembers resolves both providers in that order and
 * stores the values directly in the fragment's fields, which therefore need package visibility.
 * create builds the injector from the providers, and the static inject methods assign one field at
 * a time from a value the caller passes, with no provider involved.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.initialdata;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialDataFragment_MembersInjector implements MembersInjector<InitialDataFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public InitialDataFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  public static MembersInjector<InitialDataFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new InitialDataFragment_MembersInjector(
        viewModelFactoryProvider, onBoardingAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(InitialDataFragment instance) {
    // Each call to injectMembers triggers new get calls, so sharing of these objects across
    // fragments follows the providers' scope rather than anything stored here.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.onBoardingAnalyticsService = onBoardingAnalyticsServiceProvider.get();
  }

  public static void injectViewModelFactory(
      InitialDataFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingAnalyticsService(
      InitialDataFragment instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }
}
