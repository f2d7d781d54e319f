/*
 * Supplies a NearbyFeaturedOffersMiddleware by resolving a NearbyFeaturedOffersController and
 * handing it to ApplicationModule.provideNearbyFeaturedOffersMiddleware. The constructor and
 * create() only keep the module and the controller provider. Each get() resolves the controller
 * and calls the module through provideInstance and proxyProvideNearbyFeaturedOffersMiddleware.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.offers.featured.NearbyFeaturedOffersMiddleware;
import com.solsaren.client.controllers.NearbyFeaturedOffersController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory
    implements Factory<NearbyFeaturedOffersMiddleware> {
  private final ApplicationModule module;

  /**
   * Queried once per get(); the provider, not this class, decides whether repeated calls yield the
   * same controller.
   */
  private final Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider;

  public ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory(
      ApplicationModule module,
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider) {
    this.module = module;
    this.nearbyFeaturedOffersControllerProvider = nearbyFeaturedOffersControllerProvider;
  }

  @Override
  public NearbyFeaturedOffersMiddleware get() {
    // Nothing is cached here, so two get() calls make two module calls and, unless the module
    // reuses an instance, produce two middlewares.
    return provideInstance(module, nearbyFeaturedOffersControllerProvider);
  }

  public static NearbyFeaturedOffersMiddleware provideInstance(
      ApplicationModule module,
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider) {
    return proxyProvideNearbyFeaturedOffersMiddleware(
        module, nearbyFeaturedOffersControllerProvider.get());
  }

  public static ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory create(
      ApplicationModule module,
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider) {
    return new ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory(
        module, nearbyFeaturedOffersControllerProvider);
  }

  public static NearbyFeaturedOffersMiddleware proxyProvideNearbyFeaturedOffersMiddleware(
      ApplicationModule instance, NearbyFeaturedOffersController nearbyFeaturedOffersController) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNearbyFeaturedOffersMiddleware(nearbyFeaturedOffersController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
