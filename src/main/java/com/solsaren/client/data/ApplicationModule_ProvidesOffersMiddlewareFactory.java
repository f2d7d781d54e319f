/*
 * Builds the OffersMiddleware from six dependencies passed to
 * ApplicationModule.providesOffersMiddleware: a NetworkAPI, a LocationSearchAPI, the main
 * Scheduler, an OffersAnalyticsService, global preferences and a SocialController. The constructor
 * and create store the module and the six providers without touching them, so no dependency is
 * resolved until get() runs. get() passes everything to provideInstance, which calls each
 * provider's get() once, in parameter order, and forwards the values to
 * proxyProvidesOffersMiddleware. That method invokes the module and throws a NullPointerException
 * with the quoted message if it returns null. No instance is cached, so each get() calls the
 * module again.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.arch.redux.offers.OffersMiddleware;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.network.LocationSearchAPI;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvidesOffersMiddlewareFactory
    implements Factory<OffersMiddleware> {
  private final ApplicationModule module;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<LocationSearchAPI> locationSearchAPIProvider;

  /**
   * Only one Scheduler reaches this middleware, because the module method takes no io scheduler.
   * Adding one means changing providesOffersMiddleware, proxyProvidesOffersMiddleware,
   * provideInstance, create and the constructor together.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<OffersAnalyticsService> offersAnalyticsServiceProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialController> socialControllerProvider;

  public ApplicationModule_ProvidesOffersMiddlewareFactory(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<LocationSearchAPI> locationSearchAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<SocialController> socialControllerProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.locationSearchAPIProvider = locationSearchAPIProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.offersAnalyticsServiceProvider = offersAnalyticsServiceProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public OffersMiddleware get() {
    return provideInstance(
        module,
        networkAPIProvider,
        locationSearchAPIProvider,
        mainSchedulerProvider,
        offersAnalyticsServiceProvider,
        globalPreferencesProvider,
        socialControllerProvider);
  }

  public static OffersMiddleware provideInstance(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<LocationSearchAPI> locationSearchAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<SocialController> socialControllerProvider) {
    // Providers are resolved in the order listed, network API first and social controller last. An
    // exception from any of them stops the rest, and the middleware is not built.
    return proxyProvidesOffersMiddleware(
        module,
        networkAPIProvider.get(),
        locationSearchAPIProvider.get(),
        mainSchedulerProvider.get(),
        offersAnalyticsServiceProvider.get(),
        globalPreferencesProvider.get(),
        socialControllerProvider.get());
  }

  public static ApplicationModule_ProvidesOffersMiddlewareFactory create(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<LocationSearchAPI> locationSearchAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<SocialController> socialControllerProvider) {
    return new ApplicationModule_ProvidesOffersMiddlewareFactory(
        module,
        networkAPIProvider,
        locationSearchAPIProvider,
        mainSchedulerProvider,
        offersAnalyticsServiceProvider,
        globalPreferencesProvider,
        socialControllerProvider);
  }

  public static OffersMiddleware proxyProvidesOffersMiddleware(
      ApplicationModule module,
      NetworkAPI networkAPI,
      LocationSearchAPI locationSearchAPI,
      Scheduler mainScheduler,
      OffersAnalyticsService offersAnalyticsService,
      IGlobalPreferences globalPreferences,
      SocialController socialController) {
    // The module method runs only after all six values are in hand, so it never sees a partly
    // resolved set of dependencies.
    return Preconditions.checkNotNull(
        module.providesOffersMiddleware(
            networkAPI,
            locationSearchAPI,
            mainScheduler,
            offersAnalyticsService,
            globalPreferences,
            socialController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
