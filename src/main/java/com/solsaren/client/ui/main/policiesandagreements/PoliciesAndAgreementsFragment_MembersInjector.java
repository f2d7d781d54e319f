/*
 * Sets the view model factory, state analytics service and event bus fields on a
 * PoliciesAndAgreementsFragment. The constructor or create captures the three providers once.
 * Every injectMembers call then asks each provider for a value and assigns it, view model factory
 * first and event bus last. Each static inject method does one assignment and can be called on its
 * own with any value.
 */
package com.solsaren.client.ui.main.policiesandagreements;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PoliciesAndAgreementsFragment_MembersInjector
    implements MembersInjector<PoliciesAndAgreementsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  public PoliciesAndAgreementsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stateAnalyticsProvider = stateAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PoliciesAndAgreementsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider,
      Provider<EventBus> eventBusProvider) {
    return new PoliciesAndAgreementsFragment_MembersInjector(
        viewModelFactoryProvider, stateAnalyticsProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PoliciesAndAgreementsFragment instance) {
    // The assignments do not depend on each other. A get that throws stops injection at that
    // point, leaving the later fields unset and the earlier ones assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStateAnalytics(instance, stateAnalyticsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectViewModelFactory(
      PoliciesAndAgreementsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStateAnalytics(
      PoliciesAndAgreementsFragment instance, StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }

  /**
   * Plain field assignment with no null check, so the fragment gets exactly what the caller
   * passes.
   */
  public static void injectEventBus(PoliciesAndAgreementsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
