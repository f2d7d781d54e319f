/*
 * Dagger members injector that fills eight fields of an existing WalletFragment: the system
 * controller, an androidx ViewModelProvider.Factory, the EventBus, the wallet and system wizard
 * managers, the global preferences, and the wallet and state analytics services. The constructor
 * and create take the eight providers in that order. injectMembers asks each provider for one
 * value per call and assigns the fields in the same order through the static inject methods, and
 * each of those methods can also set its single field on its own.
 */
package com.solsaren.client.ui.main.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<SystemController> systemControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the WalletWizardManager object for the walletWizardManager field; the provider
   * decides whether that object is new or shared.
   */
  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  /**
   * Provides the preferences through the IGlobalPreferences interface, so any implementation bound
   * to it is accepted.
   */
  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  /**
   * Source for the eventLogger field, of type WalletAnalyticsService.
   */
  private final Provider<WalletAnalyticsService> eventLoggerProvider;

  /**
   * Source for the stateAnalytics field, of type StateAnalyticsService.
   */
  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  public WalletFragment_MembersInjector(Provider<SystemController> systemControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<WalletAnalyticsService> eventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider) {
    this.systemControllerProvider = systemControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.stateAnalyticsProvider = stateAnalyticsProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<SystemController> systemControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<WalletAnalyticsService> eventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider) {
    return new WalletFragment_MembersInjector(systemControllerProvider, viewModelFactoryProvider, eventBusProvider, walletWizardManagerProvider, systemWizardManagerProvider, globalPreferencesProvider, eventLoggerProvider, stateAnalyticsProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Runs eight provider calls in the declared order; if one throws, the fields after it stay
    // unset.
    injectSystemController(instance, systemControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // The two wizard managers are fetched separately, the wallet one first and then the system
    // one.
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectStateAnalytics(instance, stateAnalyticsProvider.get());
  }

  public static void injectSystemController(WalletFragment instance,
      SystemController systemController) {
    instance.systemController = systemController;
  }

  public static void injectViewModelFactory(WalletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Here the injected ViewModelProvider.Factory goes into the field viewModelFactory, whereas in
    // the Venmo-connect injector that field name holds a different type.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(WalletFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectWalletWizardManager(WalletFragment instance,
      WalletWizardManager walletWizardManager) {
    // Only assigns the field; it does not add the fragment anywhere.
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectSystemWizardManager(WalletFragment instance,
      SystemWizardManager systemWizardManager) {
    instance.systemWizardManager = systemWizardManager;
  }

  public static void injectGlobalPreferences(WalletFragment instance,
      IGlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  /**
   * Assigns the WalletAnalyticsService to the field named eventLogger.
   */
  public static void injectEventLogger(WalletFragment instance, WalletAnalyticsService eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectStateAnalytics(WalletFragment instance,
      StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }
}
