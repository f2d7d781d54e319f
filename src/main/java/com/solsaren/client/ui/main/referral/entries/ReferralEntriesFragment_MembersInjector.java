/*
 * Sets the two dependency fields of a ReferralEntriesFragment from Dagger providers. The injector
 * keeps the providers it is given by create or the constructor and only calls get() on them inside
 * injectMembers, so each injection asks the providers for values at that moment. The static inject
 * methods do the actual field writes and can also be called on their own with values already in
 * hand.
 */
package com.solsaren.client.ui.main.referral.entries;

import com.solsaren.client.analytics.StateAnalyticsService;
import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralEntriesFragment_MembersInjector
    implements MembersInjector<ReferralEntriesFragment> {
  /**
   * The provider is stored instead of a resolved value, so no ViewModelFactory is requested until
   * injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  public ReferralEntriesFragment_MembersInjector(


      Provider<ViewModelFactory> viewModelFactoryProvider


      , Provider<StateAnalyticsService> stateAnalyticsProvider

      ) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stateAnalyticsProvider = stateAnalyticsProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<ReferralEntriesFragment> create(

      Provider<ViewModelFactory> viewModelFactoryProvider


      , Provider<StateAnalyticsService> stateAnalyticsProvider

      ) {
    return new ReferralEntriesFragment_MembersInjector(

        viewModelFactoryProvider


        , stateAnalyticsProvider

        );
  }

  @Override
  public void injectMembers(ReferralEntriesFragment instance) {

    // The view model factory field is written before the analytics field, and each get() call
    // happens only when a fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());

    injectStateAnalytics(instance, stateAnalyticsProvider.get());

  }

  /**
   * This writes the field directly, so the fragment's field must stay reachable from this class in
   * the same package, and it cannot be private.
   */
  public static void injectViewModelFactory(
          ReferralEntriesFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStateAnalytics(
          ReferralEntriesFragment instance, StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }
}
