/*
 * Fills the four injected fields of an OfferDetailFragment: the offers wizard manager, the
 * view-model factory, the error handler and the state analytics service. The constructor or the
 * static create method captures one provider per dependency. Later, injectMembers pulls one value
 * from each provider and writes it straight into the matching fragment field. The static inject
 * methods each set a single field from a value the caller already holds, without touching any
 * provider.
 */
package com.solsaren.client.ui.main.offers;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailFragment_MembersInjector implements MembersInjector<OfferDetailFragment> {
  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  public OfferDetailFragment_MembersInjector(
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.factoryProvider = factoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  public static MembersInjector<OfferDetailFragment> create(
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new OfferDetailFragment_MembersInjector(
        offersWizardManagerProvider,
        factoryProvider,
        errorHandlerProvider,
        stateAnalyticsServiceProvider);
  }

  /**
   * Asks every provider again on each call, so whether fragments share an instance depends on how
   * each provider is bound. The order of the assignments has no effect because the fields are
   * independent.
   */
  @Override
  public void injectMembers(OfferDetailFragment instance) {
    instance.offersWizardManager = offersWizardManagerProvider.get();
    instance.factory = factoryProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.stateAnalyticsService = stateAnalyticsServiceProvider.get();
  }

  /**
   * Sets only this one field and leaves the other three as they were.
   */
  public static void injectOffersWizardManager(
      OfferDetailFragment instance, OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectFactory(
      OfferDetailFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectErrorHandler(
      OfferDetailFragment instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStateAnalyticsService(
      OfferDetailFragment instance, StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }
}
