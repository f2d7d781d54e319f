/*
 * Builds AuthenticationController instances from seven providers: the application, the network
 * API, two analytics services, the auth service, the cloud messaging wrapper and the global
 * preferences. The providers are stored when the factory is constructed and are only resolved when
 * get() runs. get() forwards them to provideInstance, which asks every provider for a value and
 * passes the results to a new controller. Nothing is cached here, so each get() yields a distinct
 * controller. newAuthenticationController() skips providers entirely, for callers that already
 * hold the dependencies.
 */
package com.solsaren.client.controllers;

import android.app.Application;

import com.solsaren.client.analytics.AnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import dosh.core.authentication.AuthService;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.notifications.CloudMessagingWrapper;
import com.solsaren.client.repositories.GlobalPreferencesImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationController_Factory implements Factory<AuthenticationController> {
  /**
   * Providers rather than values are kept so that lookups wait until get(); building the factory
   * never touches the dependencies themselves.
   */
  private final Provider<Application> appProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  private final Provider<CloudMessagingWrapper> cloudMessagingWrapperProvider;

  private final Provider<GlobalPreferencesImpl> globalPreferencesImplProvider;

  public AuthenticationController_Factory(Provider<Application> appProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<CloudMessagingWrapper> cloudMessagingWrapperProvider,
      Provider<GlobalPreferencesImpl> globalPreferencesImplProvider) {
    this.appProvider = appProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
    this.cloudMessagingWrapperProvider = cloudMessagingWrapperProvider;
    this.globalPreferencesImplProvider = globalPreferencesImplProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's stored providers, so both paths
   * build the controller the same way.
   */
  @Override
  public AuthenticationController get() {
    return provideInstance(appProvider, networkAPIProvider, analyticsServiceProvider, authServiceProvider, onBoardingAnalyticsServiceProvider, cloudMessagingWrapperProvider, globalPreferencesImplProvider);
  }

  /**
   * Calls get() on each provider in argument order, because Java evaluates constructor arguments
   * left to right; a provider that throws stops the build before any controller exists.
   */
  public static AuthenticationController provideInstance(Provider<Application> appProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<CloudMessagingWrapper> cloudMessagingWrapperProvider,
      Provider<GlobalPreferencesImpl> globalPreferencesImplProvider) {
    return new AuthenticationController(appProvider.get(), networkAPIProvider.get(), analyticsServiceProvider.get(), authServiceProvider.get(), onBoardingAnalyticsServiceProvider.get(), cloudMessagingWrapperProvider.get(), globalPreferencesImplProvider.get());
  }

  /**
   * Equivalent to calling the constructor: the providers are stored exactly as given and are first
   * used when get() runs.
   */
  public static AuthenticationController_Factory create(Provider<Application> appProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<CloudMessagingWrapper> cloudMessagingWrapperProvider,
      Provider<GlobalPreferencesImpl> globalPreferencesImplProvider) {
    return new AuthenticationController_Factory(appProvider, networkAPIProvider, analyticsServiceProvider, authServiceProvider, onBoardingAnalyticsServiceProvider, cloudMessagingWrapperProvider, globalPreferencesImplProvider);
  }

  /**
   * Builds the controller directly from resolved dependencies, for callers that already hold them
   * instead of providers.
   */
  public static AuthenticationController newAuthenticationController(Application app,
      NetworkAPI networkAPI, AnalyticsService analyticsService, AuthService authService,
      OnBoardingAnalyticsService onBoardingAnalyticsService,
      CloudMessagingWrapper cloudMessagingWrapper, GlobalPreferencesImpl globalPreferencesImpl) {
    return new AuthenticationController(app, networkAPI, analyticsService, authService, onBoardingAnalyticsService, cloudMessagingWrapper, globalPreferencesImpl);
  }
}
