/*
 * Fills the ten injected fields of an OffersFragment: the view-model factory, the error handler,
 * both wizard managers, two analytics services, the authentication controller, the event bus, the
 * state analytics service and the location utilities. The constructor or the static create method
 * captures one provider per dependency. Later, injectMembers pulls a value from each provider and
 * assigns it directly to the fragment field with the same role. The static inject methods each set
 * one field from a caller-supplied value, for code that fills fields one at a time instead of
 * through the providers.
 */
package com.solsaren.client.ui.main.offers;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  /**
   * Each provider field pairs with exactly one fragment field, and injectMembers fills them in
   * declaration order.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  /**
   * Supplies an OffersAnalyticsService, which is stored in the fragment's offersEventLogger field
   * even though the type and field names differ.
   */
  private final Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private final Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * Provides the EventBus for the fragment; OffersWizardManager in this package also registers
   * with an injected bus when it starts.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  /**
   * This is the last provider, matching the last constructor parameter and the last field set in
   * injectMembers.
   */
  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public OffersFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<OffersAnalyticsService> offersEventLoggerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.offersEventLoggerProvider = offersEventLoggerProvider;
    this.permissionRequestAnalyticsServiceProvider = permissionRequestAnalyticsServiceProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the result through the
   * MembersInjector interface; its parameter order must match the constructor's.
   */
  public static MembersInjector<OffersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<OffersAnalyticsService> offersEventLoggerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new OffersFragment_MembersInjector(
        viewModelFactoryProvider,
        errorHandlerProvider,
        offersWizardManagerProvider,
        walletWizardManagerProvider,
        offersEventLoggerProvider,
        permissionRequestAnalyticsServiceProvider,
        authenticationControllerProvider,
        eventBusProvider,
        stateAnalyticsServiceProvider,
        locationUtilsProvider);
  }

  /**
   * Calls get on every provider once per fragment, so injecting two fragments fetches each
   * dependency twice; whether those are the same objects depends on the provider bindings.
   */
  @Override
  public void injectMembers(OffersFragment instance) {
    // These direct assignments compile only because the fragment's fields are non-private and the
    // fragment is in this same package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.offersWizardManager = offersWizardManagerProvider.get();
    instance.walletWizardManager = walletWizardManagerProvider.get();
    instance.offersEventLogger = offersEventLoggerProvider.get();
    instance.permissionRequestAnalyticsService = permissionRequestAnalyticsServiceProvider.get();
    instance.authenticationController = authenticationControllerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stateAnalyticsService = stateAnalyticsServiceProvider.get();
    instance.locationUtils = locationUtilsProvider.get();
  }

  /**
   * Assigns a single field directly, bypassing the providers, and leaves the other fields
   * unchanged.
   */
  public static void injectViewModelFactory(
      OffersFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandler(
      OffersFragment instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOffersWizardManager(
      OffersFragment instance, OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectWalletWizardManager(
      OffersFragment instance, WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  /**
   * Takes the analytics service under its logger name, to match the target field.
   */
  public static void injectOffersEventLogger(
      OffersFragment instance, OffersAnalyticsService offersEventLogger) {
    instance.offersEventLogger = offersEventLogger;
  }

  public static void injectPermissionRequestAnalyticsService(
      OffersFragment instance,
      PermissionRequestAnalyticsService permissionRequestAnalyticsService) {
    instance.permissionRequestAnalyticsService = permissionRequestAnalyticsService;
  }

  public static void injectAuthenticationController(
      OffersFragment instance, AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  /**
   * Only stores the reference; it does not register the fragment with the bus.
   */
  public static void injectEventBus(OffersFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectStateAnalyticsService(
      OffersFragment instance, StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  /**
   * Like the other static setters, this overwrites any value already held in the field.
   */
  public static void injectLocationUtils(
      OffersFragment instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
