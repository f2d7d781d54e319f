/*
 * Builds NearbyFeaturedOffersController from four providers: the network API, the card-linked
 * offers repository, the authentication controller and the permission-request analytics service.
 * The factory stores the providers at construction, and get() hands them to provideInstance.
 * provideInstance resolves each provider and calls the controller's constructor, so nothing is
 * created until get() runs and every call creates a new controller. create() takes providers and
 * newNearbyFeaturedOffersController() takes already-resolved values, both as static alternatives.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.CardLinkedOffersRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyFeaturedOffersController_Factory implements Factory<NearbyFeaturedOffersController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * Supplies the CardLinkedOffersRespository that is passed as the controller's second constructor
   * argument.
   */
  private final Provider<CardLinkedOffersRespository> offersRepositoryProvider;

  /**
   * The AuthenticationController is resolved through this provider on each get(), so whatever that
   * binding does runs as part of building this controller.
   */
  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider;

  public NearbyFeaturedOffersController_Factory(Provider<NetworkAPI> networkAPIProvider,
      Provider<CardLinkedOffersRespository> offersRepositoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.permissionRequestAnalyticsServiceProvider = permissionRequestAnalyticsServiceProvider;
  }

  @Override
  public NearbyFeaturedOffersController get() {
    return provideInstance(networkAPIProvider, offersRepositoryProvider, authenticationControllerProvider, permissionRequestAnalyticsServiceProvider);
  }

  public static NearbyFeaturedOffersController provideInstance(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<CardLinkedOffersRespository> offersRepositoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider) {
    // Arguments are resolved left to right, so the network API is fetched first and the analytics
    // service last; a failure in any provider aborts construction.
    return new NearbyFeaturedOffersController(networkAPIProvider.get(), offersRepositoryProvider.get(), authenticationControllerProvider.get(), permissionRequestAnalyticsServiceProvider.get());
  }

  public static NearbyFeaturedOffersController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<CardLinkedOffersRespository> offersRepositoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider) {
    return new NearbyFeaturedOffersController_Factory(networkAPIProvider, offersRepositoryProvider, authenticationControllerProvider, permissionRequestAnalyticsServiceProvider);
  }

  public static NearbyFeaturedOffersController newNearbyFeaturedOffersController(
      NetworkAPI networkAPI, CardLinkedOffersRespository offersRepository,
      AuthenticationController authenticationController,
      PermissionRequestAnalyticsService permissionRequestAnalyticsService) {
    return new NearbyFeaturedOffersController(networkAPI, offersRepository, authenticationController, permissionRequestAnalyticsService);
  }
}
