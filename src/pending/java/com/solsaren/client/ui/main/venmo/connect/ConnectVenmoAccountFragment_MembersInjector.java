/*
 * Dagger members injector that fills six fields of an existing ConnectVenmoAccountFragment: the
 * EventBus, a UiErrorHandler, an androidx ViewModelProvider.Factory, the accounts and state
 * analytics services, and a ViewModelFactory. The constructor and create take the six providers in
 * that order. injectMembers asks each provider for one value per call and writes the fields in the
 * same order through the static inject methods, and each of those methods can also set its one
 * field alone.
 */
package com.solsaren.client.ui.main.venmo.connect;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConnectVenmoAccountFragment_MembersInjector implements MembersInjector<ConnectVenmoAccountFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory written to the fragment's factory field, kept
   * separate from viewModelFactoryProvider below.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Source for the accountsEventLogger field, of type AccountsAnalyticsService.
   */
  private final Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  /**
   * Supplies the ViewModelFactory type written to viewModelFactory; it differs from the
   * ViewModelProvider.Factory above, and both fields get set.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConnectVenmoAccountFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.factoryProvider = factoryProvider;
    this.accountsEventLoggerProvider = accountsEventLoggerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that returns the injector as a MembersInjector; its parameter order matches
   * the constructor.
   */
  public static MembersInjector<ConnectVenmoAccountFragment> create(
      Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConnectVenmoAccountFragment_MembersInjector(eventBusProvider, uiErrorHandlerProvider, factoryProvider, accountsEventLoggerProvider, stateAnalyticsServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectVenmoAccountFragment instance) {
    // Runs six provider calls per injection, one per field, in the declared order; if a provider
    // throws, the later fields stay unset.
    injectEventBus(instance, eventBusProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    // viewModelFactory is set last, after injectFactory has already set the androidx factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEventBus(ConnectVenmoAccountFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiErrorHandler(ConnectVenmoAccountFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  /**
   * Writes the androidx factory into the field named factory, not into viewModelFactory.
   */
  public static void injectFactory(ConnectVenmoAccountFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAccountsEventLogger(ConnectVenmoAccountFragment instance,
      AccountsAnalyticsService accountsEventLogger) {
    instance.accountsEventLogger = accountsEventLogger;
  }

  public static void injectStateAnalyticsService(ConnectVenmoAccountFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  /**
   * Writes the ViewModelFactory-typed value into viewModelFactory.
   */
  public static void injectViewModelFactory(ConnectVenmoAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
