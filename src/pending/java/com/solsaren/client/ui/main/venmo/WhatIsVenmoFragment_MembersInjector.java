/*
 * Dagger members injector that fills three fields of an existing WhatIsVenmoFragment: the
 * EventBus, the accounts analytics service and the state analytics service. create wraps the three
 * providers, and injectMembers asks each one for a value on every call and assigns the values in
 * that order through the matching static inject methods.
 */
package com.solsaren.client.ui.main.venmo;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WhatIsVenmoFragment_MembersInjector implements MembersInjector<WhatIsVenmoFragment> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Source for the fragment's accountsEventLogger field, of type AccountsAnalyticsService.
   */
  private final Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  public WhatIsVenmoFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountsEventLoggerProvider = accountsEventLoggerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  public static MembersInjector<WhatIsVenmoFragment> create(Provider<EventBus> eventBusProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new WhatIsVenmoFragment_MembersInjector(eventBusProvider, accountsEventLoggerProvider, stateAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(WhatIsVenmoFragment instance) {
    // Each provider is queried once per call, so injecting twice fetches new values whenever the
    // providers return fresh objects.
    injectEventBus(instance, eventBusProvider.get());
    injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so callers can set it with a value they
   * already hold.
   */
  public static void injectEventBus(WhatIsVenmoFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccountsEventLogger(WhatIsVenmoFragment instance,
      AccountsAnalyticsService accountsEventLogger) {
    instance.accountsEventLogger = accountsEventLogger;
  }

  public static void injectStateAnalyticsService(WhatIsVenmoFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }
}
