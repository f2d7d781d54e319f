/*
 * Sets the five dependencies of a ConnectVenmoAccountFragment by plain field assignment, each
 * value pulled from its own Provider held since construction. injectMembers reads each provider
 * once per call, in a fixed order, and passes the result to a static helper. The helpers are
 * public and static, so one field can be set from a value already at hand, without the providers.
 */
package app.accounts.venmo;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment;

import analytics.AccountsAndCardsAnalytics;

import com.solsaren.client.analytics.StateAnalyticsService;

import app.di.factories.ViewModelFactory;

import app.ui.dialogs.ErrorMessageHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectVenmoAccountMembersInjector implements MembersInjector<ConnectVenmoAccountFragment> {
  private final Provider<AccountsAndCardsAnalytics> accountsEventLoggerProvider;
  private final Provider<ViewModelProvider.Factory> defaultViewModelFactoryProvider;
  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;
  private final Provider<ErrorMessageHandler> uiErrorHandlerProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers only; nothing is read until injectMembers runs, so a null provider fails
   * there with a NullPointerException, not here.
   */
  public ConnectVenmoAccountMembersInjector(Provider<AccountsAndCardsAnalytics> accountsEventLoggerProvider, Provider<ViewModelProvider.Factory> defaultViewModelFactoryProvider, Provider<StateAnalyticsService> stateAnalyticsServiceProvider, Provider<ErrorMessageHandler> uiErrorHandlerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.accountsEventLoggerProvider = accountsEventLoggerProvider;
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ConnectVenmoAccountFragment instance) {
    // Assignment order is event logger, ViewModelProvider.Factory, StateAnalyticsService,
    // ErrorMessageHandler, then ViewModelFactory; if a provider throws, the fields before it are
    // already set and the later ones stay untouched.
    injectActionHandler(instance, accountsEventLoggerProvider.get());
    injectViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectNavigator(instance, stateAnalyticsServiceProvider.get());
    injectAnalytics(instance, uiErrorHandlerProvider.get());
    injectStore(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each helper writes straight into a fragment field in another package, so those fields must
   * stay public; renaming one in the fragment breaks these assignments at compile time.
   */
  public static void injectActionHandler(ConnectVenmoAccountFragment instance,
      AccountsAndCardsAnalytics accountsEventLogger) {
    instance.accountsEventLogger = accountsEventLogger;
  }

  public static void injectViewModelFactory(ConnectVenmoAccountFragment instance,
      ViewModelProvider.Factory defaultViewModelFactory) {
    instance.viewModelProviderFactory = defaultViewModelFactory;
  }

  public static void injectNavigator(ConnectVenmoAccountFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectAnalytics(ConnectVenmoAccountFragment instance,
      ErrorMessageHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectStore(ConnectVenmoAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
