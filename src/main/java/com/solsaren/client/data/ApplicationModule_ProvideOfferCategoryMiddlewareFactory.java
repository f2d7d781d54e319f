/*
 * Builds an OfferCategoryMiddleware by passing a NetworkAPI, a Scheduler and a LocationUtils to
 * ApplicationModule.provideOfferCategoryMiddleware. The three providers are stored unresolved.
 * get() passes them to the static provideInstance, which resolves each and calls
 * proxyProvideOfferCategoryMiddleware to run the module method and reject a null result.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.offers.category.OfferCategoryMiddleware;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideOfferCategoryMiddlewareFactory
    implements Factory<OfferCategoryMiddleware> {
  private final ApplicationModule module;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Declared as the LocationUtils type, whereas the location middleware factory asks for
   * DoshLocationUtils. To Dagger these are different keys and so separate bindings.
   */
  private final Provider<LocationUtils> locationUtilsProvider;

  public ApplicationModule_ProvideOfferCategoryMiddlewareFactory(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public OfferCategoryMiddleware get() {
    // Each get() goes through the full resolve-and-build path, and no result is stored.
    return provideInstance(
        module, networkAPIProvider, mainSchedulerProvider, locationUtilsProvider);
  }

  public static OfferCategoryMiddleware provideInstance(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    // Providers are resolved in argument order: network API, scheduler, location utils. An
    // exception from an earlier provider skips the later ones and the module call.
    return proxyProvideOfferCategoryMiddleware(
        module, networkAPIProvider.get(), mainSchedulerProvider.get(), locationUtilsProvider.get());
  }

  public static ApplicationModule_ProvideOfferCategoryMiddlewareFactory create(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new ApplicationModule_ProvideOfferCategoryMiddlewareFactory(
        module, networkAPIProvider, mainSchedulerProvider, locationUtilsProvider);
  }

  public static OfferCategoryMiddleware proxyProvideOfferCategoryMiddleware(
      ApplicationModule instance,
      NetworkAPI networkAPI,
      Scheduler mainScheduler,
      LocationUtils locationUtils) {
    return Preconditions.checkNotNull(
        instance.provideOfferCategoryMiddleware(networkAPI, mainScheduler, locationUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
