/*
 * Produces SignUpMiddleware instances from seven Provider fields covering authentication,
 * networking, two analytics services, Branch, the Android Application and global preferences.
 * get() forwards the stored providers to provideInstance, which calls get() on each one exactly
 * once and passes the results to the middleware constructor in a fixed order. create() wraps a set
 * of providers in a new factory, and newSignUpMiddleware builds the middleware from
 * already-resolved objects without any Provider.
 */
package com.solsaren.client.arch.redux.signup;

import android.app.Application;

import com.solsaren.client.analytics.AnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import dosh.core.authentication.AuthService;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class SignUpMiddleware_Factory implements Factory<SignUpMiddleware> {
  /**
   * Each Provider field is set at construction and never reassigned, so one factory always draws
   * from the same sources.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Branch> branchProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public SignUpMiddleware_Factory(Provider<AuthService> authServiceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Branch> branchProvider,
      Provider<Application> applicationProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.branchProvider = branchProvider;
    this.applicationProvider = applicationProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public SignUpMiddleware get() {
    // Passes the fields in the same order as the constructor parameters. Because each is a
    // Provider with a different type argument, swapping two here would fail to compile rather than
    // silently mix dependencies.
    return provideInstance(authServiceProvider, networkAPIProvider,
        onBoardingAnalyticsServiceProvider, analyticsServiceProvider, branchProvider,
        applicationProvider, globalPreferencesProvider);
  }

  public static SignUpMiddleware provideInstance(Provider<AuthService> authServiceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Branch> branchProvider,
      Provider<Application> applicationProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // Dependencies are resolved in argument order, from the auth service first to preferences
    // last. If any Provider throws, no SignUpMiddleware is created and the later providers are not
    // asked.
    return new SignUpMiddleware(
        authServiceProvider.get(),
        networkAPIProvider.get(),
        onBoardingAnalyticsServiceProvider.get(),
        analyticsServiceProvider.get(),
        branchProvider.get(),
        applicationProvider.get(),
        globalPreferencesProvider.get());
  }

  /**
   * Static entry point for wiring. It stores the providers without resolving any of them, so
   * nothing is built until get() runs.
   */
  public static SignUpMiddleware_Factory create(Provider<AuthService> authServiceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Branch> branchProvider,
      Provider<Application> applicationProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new SignUpMiddleware_Factory(authServiceProvider, networkAPIProvider,
        onBoardingAnalyticsServiceProvider, analyticsServiceProvider, branchProvider,
        applicationProvider, globalPreferencesProvider);
  }

  /**
   * Builds the middleware from concrete objects the caller already holds. The parameters go
   * straight to the constructor in the same order.
   */
  public static SignUpMiddleware newSignUpMiddleware(AuthService authService,
      NetworkAPI networkAPI, OnBoardingAnalyticsService onBoardingAnalyticsService,
      AnalyticsService analyticsService, Branch branch, Application application,
      IGlobalPreferences globalPreferences) {
    return new SignUpMiddleware(authService, networkAPI, onBoardingAnalyticsService,
        analyticsService, branch, application, globalPreferences);
  }
}
