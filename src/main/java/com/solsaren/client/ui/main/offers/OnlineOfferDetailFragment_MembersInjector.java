/*
 * Resolves no dependency until injectMembers runs; the constructor and create only store seven
 * providers in one fixed argument order. injectMembers queries each provider once and routes the
 * result through its static inject method, one field at a time. Those static methods can also be
 * used alone to set a single field, such as offersController, from a value the caller already
 * holds.
 */
package com.solsaren.client.ui.main.offers;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.controllers.OffersController;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills seven fields of an OnlineOfferDetailFragment, including an OffersWizardManager and an
 * OffersController, by assigning them directly from this package.
 */
public final class OnlineOfferDetailFragment_MembersInjector implements MembersInjector<OnlineOfferDetailFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<OffersAnalyticsService> eventLoggerProvider;

  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  private final Provider<OffersController> offersControllerProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  /**
   * Providers are stored without any check. A null provider surfaces only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public OnlineOfferDetailFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<OffersAnalyticsService> eventLoggerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<OffersController> offersControllerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.offersControllerProvider = offersControllerProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  /**
   * Static alternative to the constructor, taking the same seven parameters in the same order.
   * Every parameter has a distinct type, so a misordered call does not compile.
   */
  public static MembersInjector<OnlineOfferDetailFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<OffersAnalyticsService> eventLoggerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<OffersController> offersControllerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new OnlineOfferDetailFragment_MembersInjector(
        eventBusProvider,
        offersWizardManagerProvider,
        eventLoggerProvider,
        systemWizardManagerProvider,
        offersControllerProvider,
        uiErrorHandlerProvider,
        stateAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(OnlineOfferDetailFragment instance) {
    // Fields are filled in this order, each right after its provider's get returns. If a provider
    // throws partway through, the fields before it keep their new values and the rest stay as they
    // were. A null instance throws a NullPointerException at the first assignment, after the event
    // bus provider has already been queried.
    injectEventBus(instance, eventBusProvider.get());
    // The provider is asked again on every injectMembers call. Injecting the same fragment twice
    // can therefore replace offersWizardManager with a different instance, depending on what that
    // provider returns.
    injectOffersWizardManager(instance, offersWizardManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectOffersController(instance, offersControllerProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
  }

  public static void injectEventBus(OnlineOfferDetailFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOffersWizardManager(OnlineOfferDetailFragment instance,
      OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectEventLogger(OnlineOfferDetailFragment instance,
      OffersAnalyticsService eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectSystemWizardManager(OnlineOfferDetailFragment instance,
      SystemWizardManager systemWizardManager) {
    instance.systemWizardManager = systemWizardManager;
  }

  public static void injectOffersController(OnlineOfferDetailFragment instance,
      OffersController offersController) {
    instance.offersController = offersController;
  }

  public static void injectUiErrorHandler(OnlineOfferDetailFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectStateAnalyticsService(OnlineOfferDetailFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }
}
