/*
 * Fills six fields of an OnlineCLODetailsFragment by direct assignment: an event bus, offers and
 * state analytics services, a SystemWizardManager, a UI error handler and a ViewModelFactory. The
 * providers are held from construction and queried only inside injectMembers, with one get per
 * field per call. Calling injectMembers twice on the same fragment therefore fetches every
 * dependency again and overwrites the fields with whatever the providers return at that time. Each
 * static inject method performs one assignment and needs no injector instance, so a caller can set
 * a single field by itself.
 */
package com.solsaren.client.ui.main.offers;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OnlineCLODetailsFragment_MembersInjector implements MembersInjector<OnlineCLODetailsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OffersAnalyticsService> eventLoggerProvider;

  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public OnlineCLODetailsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OffersAnalyticsService> eventLoggerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OnlineCLODetailsFragment> create(Provider<EventBus> eventBusProvider,
      Provider<OffersAnalyticsService> eventLoggerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<ViewModelFactory> factoryProvider) {
    // Passes the providers in the constructor's parameter order. All six have distinct types, so a
    // call with two providers swapped does not compile.
    return new OnlineCLODetailsFragment_MembersInjector(eventBusProvider, eventLoggerProvider, systemWizardManagerProvider, uiErrorHandlerProvider, stateAnalyticsServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(OnlineCLODetailsFragment instance) {
    // Each field is assigned right after its provider's get returns. A provider that throws leaves
    // the earlier fields set and the later ones untouched, and factory is the last field to be
    // filled.
    injectEventBus(instance, eventBusProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectEventBus(OnlineCLODetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventLogger(OnlineCLODetailsFragment instance,
      OffersAnalyticsService eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectSystemWizardManager(OnlineCLODetailsFragment instance,
      SystemWizardManager systemWizardManager) {
    instance.systemWizardManager = systemWizardManager;
  }

  public static void injectUiErrorHandler(OnlineCLODetailsFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectStateAnalyticsService(OnlineCLODetailsFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectFactory(OnlineCLODetailsFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
