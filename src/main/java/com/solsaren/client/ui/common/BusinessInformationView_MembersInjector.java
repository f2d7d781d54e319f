/*
 * Fills the two injectable fields of a BusinessInformationView. injectMembers reads one EventBus
 * and one OffersAnalyticsService from the held providers and assigns each through a static
 * injector. The static injectors can also be called on their own with ready values, for example
 * from tests.
 */
package com.solsaren.client.ui.common;

import com.solsaren.client.analytics.OffersAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BusinessInformationView_MembersInjector implements MembersInjector<BusinessInformationView> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OffersAnalyticsService> offersAnalyticsProvider;

  public BusinessInformationView_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OffersAnalyticsService> offersAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.offersAnalyticsProvider = offersAnalyticsProvider;
  }

  public static MembersInjector<BusinessInformationView> create(Provider<EventBus> eventBusProvider,
      Provider<OffersAnalyticsService> offersAnalyticsProvider) {
    return new BusinessInformationView_MembersInjector(eventBusProvider, offersAnalyticsProvider);
  }

  @Override
  public void injectMembers(BusinessInformationView instance) {
    // The providers are asked again on every injection, so whether two views share an instance
    // depends on how those providers are scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectOffersAnalyticsProvider(instance, offersAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the field on BusinessInformationView must be non-private and
   * visible from this package.
   */
  public static void injectEventBus(BusinessInformationView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOffersAnalyticsProvider(BusinessInformationView instance,
      OffersAnalyticsService offersAnalyticsProvider) {
    instance.offersAnalyticsProvider = offersAnalyticsProvider;
  }
}
