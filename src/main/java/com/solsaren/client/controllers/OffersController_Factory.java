/*
 * Supplies OffersController to the dependency graph. get() delegates to provideInstance with the
 * held NetworkAPI provider, create wraps a provider in a new factory, and newOffersController
 * builds a controller from a NetworkAPI already in hand, with no provider involved.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OffersController from a single NetworkAPI provider; each get() returns a new controller.
 */
public final class OffersController_Factory implements Factory<OffersController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  public OffersController_Factory(Provider<NetworkAPI> networkAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
  }

  @Override
  public OffersController get() {
    return provideInstance(networkAPIProvider);
  }

  /**
   * The provider is queried only here, at call time, so each controller gets whatever NetworkAPI
   * the provider yields at that moment.
   */
  public static OffersController provideInstance(Provider<NetworkAPI> networkAPIProvider) {
    return new OffersController(networkAPIProvider.get());
  }

  public static OffersController_Factory create(Provider<NetworkAPI> networkAPIProvider) {
    return new OffersController_Factory(networkAPIProvider);
  }

  public static OffersController newOffersController(NetworkAPI networkAPI) {
    return new OffersController(networkAPI);
  }
}
