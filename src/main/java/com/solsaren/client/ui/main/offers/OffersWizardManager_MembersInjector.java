/*
 * Sets five dependencies of an OffersWizardManager (event bus, UI error handler, authentication
 * controller, app state store and offers analytics service) by assigning its fields directly, so
 * those fields must be visible within this package. The constructor and create only store the five
 * providers, and nothing is fetched at that point. injectMembers then calls each provider's get
 * once and passes the result to the matching static inject method. Those static methods can also
 * be called alone to set a single field with a value the caller already holds.
 */
package com.solsaren.client.ui.main.offers;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import redux.api.Store;

public final class OffersWizardManager_MembersInjector implements MembersInjector<OffersWizardManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<OffersAnalyticsService> offersEventLoggerProvider;

  public OffersWizardManager_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<OffersAnalyticsService> offersEventLoggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.storeProvider = storeProvider;
    this.offersEventLoggerProvider = offersEventLoggerProvider;
  }

  /**
   * Static alternative to the constructor. A null provider is not rejected here; it fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  public static MembersInjector<OffersWizardManager> create(
      Provider<EventBus> eventBusProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<OffersAnalyticsService> offersEventLoggerProvider) {
    return new OffersWizardManager_MembersInjector(
        eventBusProvider,
        errorHandlerProvider,
        authenticationControllerProvider,
        storeProvider,
        offersEventLoggerProvider);
  }

  @Override
  public void injectMembers(OffersWizardManager instance) {
    // Fields are set in this fixed order. If a provider throws, the fields assigned before it keep
    // their new values and the later ones keep whatever they held before. A null instance fails at
    // this first assignment, after the event bus provider has already been queried.
    injectEventBus(instance, eventBusProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectStore(instance, storeProvider.get());
    injectOffersEventLogger(instance, offersEventLoggerProvider.get());
  }

  public static void injectEventBus(OffersWizardManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectErrorHandler(OffersWizardManager instance,
      UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAuthenticationController(OffersWizardManager instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectStore(OffersWizardManager instance,
      Store<AppState> store) {
    instance.store = store;
  }

  public static void injectOffersEventLogger(OffersWizardManager instance,
      OffersAnalyticsService offersEventLogger) {
    instance.offersEventLogger = offersEventLogger;
  }
}
