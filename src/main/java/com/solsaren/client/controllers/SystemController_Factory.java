/*
 * Builds SystemController objects from three providers for an injection graph. get() delegates to
 * the static provideInstance, which pulls one value from each provider and passes them to the
 * constructor in network, analytics, preferences order. Nothing is cached here, so every get()
 * returns a new SystemController.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.analytics.DoshboardAnalyticsService;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemController_Factory implements Factory<SystemController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public SystemController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.doshboardAnalyticsServiceProvider = doshboardAnalyticsServiceProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public SystemController get() {
    return provideInstance(
        networkAPIProvider, doshboardAnalyticsServiceProvider, globalPreferencesProvider);
  }

  /**
   * The providers are read only here, not when the factory is built, so create() can be called
   * before the bound objects exist.
   */
  public static SystemController provideInstance(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new SystemController(
        networkAPIProvider.get(),
        doshboardAnalyticsServiceProvider.get(),
        globalPreferencesProvider.get());
  }

  public static SystemController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new SystemController_Factory(
        networkAPIProvider, doshboardAnalyticsServiceProvider, globalPreferencesProvider);
  }

  /**
   * Skips the providers: callers that already hold the three objects can build a controller
   * directly, with the same argument order as provideInstance.
   */
  public static SystemController newSystemController(
      NetworkAPI networkAPI,
      DoshboardAnalyticsService doshboardAnalyticsService,
      IGlobalPreferences globalPreferences) {
    return new SystemController(networkAPI, doshboardAnalyticsService, globalPreferences);
  }
}
