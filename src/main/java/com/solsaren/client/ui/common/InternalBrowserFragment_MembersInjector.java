/*
 * Fills four fields of an InternalBrowserFragment from Dagger providers: an EventBus, a
 * UiErrorHandler, a SystemController and a StateAnalyticsService. The create method and the
 * constructor only keep the four providers. injectMembers asks each provider for one value per
 * call, in a fixed order, and hands it to the matching static setter. Each setter writes straight
 * into the fragment's field, so the fields must be visible from this package. A setter can also be
 * called alone to set a single field.
 */
package com.solsaren.client.ui.common;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.controllers.SystemController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InternalBrowserFragment_MembersInjector implements MembersInjector<InternalBrowserFragment> {
  /**
   * Providers are kept instead of values, so each injection gets whatever the provider returns at
   * that moment. A scoped provider may hand back the same object each time, and an unscoped one a
   * new object.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<SystemController> systemControllerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  public InternalBrowserFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.systemControllerProvider = systemControllerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  public static MembersInjector<InternalBrowserFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new InternalBrowserFragment_MembersInjector(
        eventBusProvider,
        uiErrorHandlerProvider,
        systemControllerProvider,
        stateAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(InternalBrowserFragment instance) {
    // Fields are assigned in declaration order. If a provider throws, the fields after it stay
    // unassigned.
    injectEventBus(instance, eventBusProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectSystemController(instance, systemControllerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
  }

  public static void injectEventBus(InternalBrowserFragment instance, EventBus eventBus) {
    // The value is assigned with no check, so a null EventBus is stored as given.
    instance.eventBus = eventBus;
  }

  public static void injectUiErrorHandler(InternalBrowserFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectSystemController(InternalBrowserFragment instance,
      SystemController systemController) {
    instance.systemController = systemController;
  }

  public static void injectStateAnalyticsService(InternalBrowserFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }
}
