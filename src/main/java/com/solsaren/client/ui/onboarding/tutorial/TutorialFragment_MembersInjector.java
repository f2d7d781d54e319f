/*
 * Injects three fields into a TutorialFragment: a state analytics service, an onboarding analytics
 * service stored as eventLogger, and a view model factory. The constructor and create take the
 * providers in that order, and injectMembers fetches and assigns them in the same order through
 * one static setter per field. Each setter writes the fragment field directly, so those fields
 * must stay visible to this package.
 */
package com.solsaren.client.ui.onboarding.tutorial;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  /**
   * The onboarding analytics service is held under the eventLogger name and assigned to the
   * fragment's eventLogger field.
   */
  private final Provider<OnBoardingAnalyticsService> eventLoggerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TutorialFragment_MembersInjector(
      Provider<StateAnalyticsService> stateAnalyticsProvider,
      Provider<OnBoardingAnalyticsService> eventLoggerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.stateAnalyticsProvider = stateAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<StateAnalyticsService> stateAnalyticsProvider,
      Provider<OnBoardingAnalyticsService> eventLoggerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TutorialFragment_MembersInjector(
        stateAnalyticsProvider, eventLoggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // All three providers are asked for a value on each injection; the order here follows the
    // constructor parameters, and no setter reads another field.
    injectStateAnalytics(instance, stateAnalyticsProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectStateAnalytics(
      TutorialFragment instance, StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }

  public static void injectEventLogger(
      TutorialFragment instance, OnBoardingAnalyticsService eventLogger) {
    // A caller that already has the analytics service can set this one field without building the
    // injector.
    instance.eventLogger = eventLogger;
  }

  public static void injectViewModelFactory(
      TutorialFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
