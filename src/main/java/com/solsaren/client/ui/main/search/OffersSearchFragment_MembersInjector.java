/*
 * Fills six dependency fields of an OffersSearchFragment: the offers and wallet wizard managers, a
 * greenrobot EventBus, the ui package's ViewModelFactory and two analytics services. The injector
 * holds one provider per field and resolves them one after another inside injectMembers, each
 * passed to a static inject method that assigns a single package-visible field. create and the
 * constructor only store the providers. The static methods can also be used on their own to set
 * one field at a time.
 */
package com.solsaren.client.ui.main.search;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OffersSearchFragment_MembersInjector
    implements MembersInjector<OffersSearchFragment> {
  /**
   * Each provider field pairs with one fragment field. Nothing is asked of a provider until
   * injectMembers runs.
   */
  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  /**
   * The bus instance given to the fragment is whatever this provider returns. Whether the fragment
   * shares it with other components depends on how the provider is scoped.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * This is the ViewModelFactory from the ui package, and it is written to the fragment field
   * named factory.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<OffersAnalyticsService> offersAnalyticsServiceProvider;

  public OffersSearchFragment_MembersInjector(
      Provider<OffersWizardManager> offersWizardManagerProvider,

      Provider<WalletWizardManager> walletWizardManagerProvider,

      Provider<EventBus> eventBusProvider,

      Provider<ViewModelFactory> factoryProvider,

      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,

      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider

  ) {
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.offersAnalyticsServiceProvider = offersAnalyticsServiceProvider;
  }

  /**
   * Does the same as the constructor, with the same six providers in the same order.
   */
  public static MembersInjector<OffersSearchFragment> create(
      Provider<OffersWizardManager> offersWizardManagerProvider,

      Provider<WalletWizardManager> walletWizardManagerProvider,

      Provider<EventBus> eventBusProvider,

      Provider<ViewModelFactory> factoryProvider,

      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,

      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider

  ) {
    return new OffersSearchFragment_MembersInjector(
        offersWizardManagerProvider,

        walletWizardManagerProvider,

        eventBusProvider,

        factoryProvider,

        stateAnalyticsServiceProvider,

        offersAnalyticsServiceProvider

    );
  }

  /**
   * Fields are assigned in declaration order, wizard managers first and analytics services last.
   * Each get() call runs at injection time, so a provider that throws leaves the fields before it
   * already set.
   */
  @Override
  public void injectMembers(OffersSearchFragment instance) {
    injectOffersWizardManager(instance, offersWizardManagerProvider.get());

    injectWalletWizardManager(instance, walletWizardManagerProvider.get());

    injectEventBus(instance, eventBusProvider.get());

    injectFactory(instance, factoryProvider.get());

    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());

    injectOffersAnalyticsService(instance, offersAnalyticsServiceProvider.get());

  }

  /**
   * Direct field writes like this one require the fragment's fields to be non-private and the
   * fragment to be in this package.
   */
  public static void injectOffersWizardManager(
          OffersSearchFragment instance, OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectWalletWizardManager(
          OffersSearchFragment instance, WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  /**
   * This only assigns the bus. Any registration with it is left to the fragment.
   */
  public static void injectEventBus(
          OffersSearchFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The parameter is named factory to match the fragment field it sets.
   */
  public static void injectFactory(
          OffersSearchFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectStateAnalyticsService(
          OffersSearchFragment instance, StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  /**
   * This is the last field set by injectMembers.
   */
  public static void injectOffersAnalyticsService(
          OffersSearchFragment instance, OffersAnalyticsService offersAnalyticsService) {
    instance.offersAnalyticsService = offersAnalyticsService;
  }
}
