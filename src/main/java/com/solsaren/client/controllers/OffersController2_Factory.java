package com.solsaren.client.controllers;

import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OffersController2 from a single NetworkAPI provider; each get() returns a new controller.
 */
public final class OffersController2_Factory implements Factory<OffersController2> {
  private final Provider<NetworkAPI> networkAPIProvider;

  public OffersController2_Factory(Provider<NetworkAPI> networkAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
  }

  @Override
  public OffersController2 get() {
    return provideInstance(networkAPIProvider);
  }

  public static OffersController2 provideInstance(Provider<NetworkAPI> networkAPIProvider) {
    return new OffersController2(networkAPIProvider.get());
  }

  public static OffersController2_Factory create(Provider<NetworkAPI> networkAPIProvider) {
    return new OffersController2_Factory(networkAPIProvider);
  }

  /**
   * Builds directly from a resolved NetworkAPI, skipping the provider.
   */
  public static OffersController2 newOffersController2(NetworkAPI networkAPI) {
    return new OffersController2(networkAPI);
  }
}
