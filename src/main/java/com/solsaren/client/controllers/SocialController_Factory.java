/*
 * Builds SocialController from a network API provider and an Android Context provider, resolving
 * both on each get() so every call returns a new controller. create() and newSocialController()
 * are static shortcuts that take providers or resolved values.
 */
package com.solsaren.client.controllers;

import android.content.Context;

import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialController_Factory implements Factory<SocialController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * Whatever the graph binds to android.content.Context, resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public SocialController_Factory(Provider<NetworkAPI> networkAPIProvider,
      Provider<Context> contextProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialController get() {
    return provideInstance(networkAPIProvider, contextProvider);
  }

  public static SocialController provideInstance(Provider<NetworkAPI> networkAPIProvider,
      Provider<Context> contextProvider) {
    return new SocialController(networkAPIProvider.get(), contextProvider.get());
  }

  public static SocialController_Factory create(Provider<NetworkAPI> networkAPIProvider,
      Provider<Context> contextProvider) {
    return new SocialController_Factory(networkAPIProvider, contextProvider);
  }

  public static SocialController newSocialController(NetworkAPI networkAPI, Context context) {
    return new SocialController(networkAPI, context);
  }
}
