/*
 * Builds LoginMiddleware from an AuthService and an OnBoardingAnalyticsService, each supplied by a
 * provider. The factory keeps both providers and resolves them only in provideInstance, which get
 * calls with its fields, so every get returns a new middleware. create wraps providers without
 * resolving them, and newLoginMiddleware takes values directly.
 */
package com.solsaren.client.arch.redux.login;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import dosh.core.authentication.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMiddleware_Factory implements Factory<LoginMiddleware> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public LoginMiddleware_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  @Override
  public LoginMiddleware get() {
    return provideInstance(authServiceProvider, onBoardingAnalyticsServiceProvider);
  }

  public static LoginMiddleware provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    // The auth provider is asked first; if it throws, the analytics provider is not called and no
    // middleware is made.
    return new LoginMiddleware(
        authServiceProvider.get(), onBoardingAnalyticsServiceProvider.get());
  }

  public static LoginMiddleware_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new LoginMiddleware_Factory(authServiceProvider, onBoardingAnalyticsServiceProvider);
  }

  public static LoginMiddleware newLoginMiddleware(
      AuthService authService, OnBoardingAnalyticsService onBoardingAnalyticsService) {
    return new LoginMiddleware(authService, onBoardingAnalyticsService);
  }
}
