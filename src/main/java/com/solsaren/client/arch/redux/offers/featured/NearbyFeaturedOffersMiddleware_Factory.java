/*
 * Builds NearbyFeaturedOffersMiddleware objects for the dependency-injection graph. The instance
 * get() pulls the controller from a stored Provider each time it is called, while the static
 * methods let callers build the factory or the middleware directly.
 */
package com.solsaren.client.arch.redux.offers.featured;

import com.solsaren.client.controllers.NearbyFeaturedOffersController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyFeaturedOffersMiddleware_Factory implements Factory<NearbyFeaturedOffersMiddleware> {
  private final Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider;

  public NearbyFeaturedOffersMiddleware_Factory(
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider) {
    this.nearbyFeaturedOffersControllerProvider = nearbyFeaturedOffersControllerProvider;
  }

  @Override
  public NearbyFeaturedOffersMiddleware get() {
    // Delegates to provideInstance so that the per-call path and the static path build the
    // middleware the same way.
    return provideInstance(nearbyFeaturedOffersControllerProvider);
  }

  public static NearbyFeaturedOffersMiddleware provideInstance(
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider) {
    // The controller is resolved at this moment, so the middleware gets whatever that Provider
    // returns at call time.
    return new NearbyFeaturedOffersMiddleware(nearbyFeaturedOffersControllerProvider.get());
  }

  public static NearbyFeaturedOffersMiddleware_Factory create(
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider) {
    return new NearbyFeaturedOffersMiddleware_Factory(nearbyFeaturedOffersControllerProvider);
  }

  /**
   * Skips Provider lookup entirely for callers that already hold a controller.
   */
  public static NearbyFeaturedOffersMiddleware newNearbyFeaturedOffersMiddleware(
      NearbyFeaturedOffersController nearbyFeaturedOffersController) {
    return new NearbyFeaturedOffersMiddleware(nearbyFeaturedOffersController);
  }
}
