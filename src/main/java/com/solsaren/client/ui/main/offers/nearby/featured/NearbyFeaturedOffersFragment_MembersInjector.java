/*
 * Fills seven dependency fields of a NearbyFeaturedOffersFragment, including an EventBus and a
 * LocationUtils, from javax.inject providers captured at construction. Each injectMembers call
 * asks every provider once and hands the value to a static setter that assigns the fragment field
 * directly, so those fields must be visible within this package. Calling injectMembers again on
 * the same fragment asks the providers again and overwrites every field.
 */
package com.solsaren.client.ui.main.offers.nearby.featured;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NearbyFeaturedOffersFragment_MembersInjector
    implements MembersInjector<NearbyFeaturedOffersFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Keeps the providers as given and defers resolving them to injectMembers, so a provider's
   * failure shows up there rather than here.
   */
  public NearbyFeaturedOffersFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Each call builds a new injector, forwarding the seven providers unchanged and in the same
   * order.
   */
  public static MembersInjector<NearbyFeaturedOffersFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new NearbyFeaturedOffersFragment_MembersInjector(
        factoryProvider,
        errorHandlerProvider,
        offersWizardManagerProvider,
        walletWizardManagerProvider,
        eventBusProvider,
        stateAnalyticsServiceProvider,
        locationUtilsProvider);
  }

  /**
   * Assignment order is factory, error handler, the two wizard managers, event bus, analytics,
   * then location utilities. A null from any provider is stored without a check.
   */
  @Override
  public void injectMembers(NearbyFeaturedOffersFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectOffersWizardManager(instance, offersWizardManagerProvider.get());
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Static setters like this one assign one field with no check and need no provider, so a caller
   * with a ready value can set a single field.
   */
  public static void injectFactory(
      NearbyFeaturedOffersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectErrorHandler(
      NearbyFeaturedOffersFragment instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOffersWizardManager(
      NearbyFeaturedOffersFragment instance, OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectWalletWizardManager(
      NearbyFeaturedOffersFragment instance, WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectEventBus(NearbyFeaturedOffersFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectStateAnalyticsService(
      NearbyFeaturedOffersFragment instance, StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  /**
   * LocationUtils is injected here but not into OffersMapFragment or CategoryOffersFragment.
   */
  public static void injectLocationUtils(
      NearbyFeaturedOffersFragment instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
