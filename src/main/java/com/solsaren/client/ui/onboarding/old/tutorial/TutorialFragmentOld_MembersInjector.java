/*
 * Completes a TutorialFragmentOld by setting three of its fields: a ViewModelProvider.Factory, an
 * OnBoardingAnalyticsService and a StateAnalyticsService. The constructor and create only keep the
 * providers. injectMembers resolves them one by one and passes each value to its static setter.
 * Callers that already hold the values can use the setters directly and skip the providers.
 */
package com.solsaren.client.ui.onboarding.old.tutorial;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragmentOld_MembersInjector implements MembersInjector<TutorialFragmentOld> {
  /**
   * Typed as the androidx ViewModelProvider.Factory interface, so any implementation bound to it
   * is accepted.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<OnBoardingAnalyticsService> eventLoggerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  public TutorialFragmentOld_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<OnBoardingAnalyticsService> eventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.factoryProvider = factoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  public static MembersInjector<TutorialFragmentOld> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<OnBoardingAnalyticsService> eventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new TutorialFragmentOld_MembersInjector(factoryProvider, eventLoggerProvider, stateAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(TutorialFragmentOld instance) {
    // Order is factory, event logger, then state analytics. A throwing get() leaves the earlier
    // fields set and the later ones as they were.
    injectFactory(instance, factoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
  }

  public static void injectFactory(TutorialFragmentOld instance,
      ViewModelProvider.Factory factory) {
    // Direct field write: a null value is stored unchanged, and a null instance throws a
    // NullPointerException.
    instance.factory = factory;
  }

  public static void injectEventLogger(TutorialFragmentOld instance,
      OnBoardingAnalyticsService eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectStateAnalyticsService(TutorialFragmentOld instance,
      StateAnalyticsService stateAnalyticsService) {
    // Calling injectMembers again overwrites this field with whatever the provider returns at that
    // time.
    instance.stateAnalyticsService = stateAnalyticsService;
  }
}
