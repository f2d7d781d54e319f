/*
 * Builds a LoginMiddleware by resolving an AuthService and an OnBoardingAnalyticsService and
 * passing both to ApplicationModule.provideLoginMiddleware. The constructor and create() only
 * store the module and providers. The work happens on get(), which goes through provideInstance to
 * proxyProvideLoginMiddleware, where the module is called and a null result is rejected.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.arch.redux.login.LoginMiddleware;
import dosh.core.authentication.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginMiddlewareFactory
    implements Factory<LoginMiddleware> {
  private final ApplicationModule module;

  /**
   * The forgot-password factory takes the same AuthService binding type; whether both get one
   * shared instance depends on how these providers are supplied.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public ApplicationModule_ProvideLoginMiddlewareFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  @Override
  public LoginMiddleware get() {
    return provideInstance(module, authServiceProvider, onBoardingAnalyticsServiceProvider);
  }

  public static LoginMiddleware provideInstance(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    // AuthService is resolved before the analytics service because Java evaluates arguments left
    // to right. Neither is cached, so a repeated get() resolves both again.
    return proxyProvideLoginMiddleware(
        module, authServiceProvider.get(), onBoardingAnalyticsServiceProvider.get());
  }

  public static ApplicationModule_ProvideLoginMiddlewareFactory create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new ApplicationModule_ProvideLoginMiddlewareFactory(
        module, authServiceProvider, onBoardingAnalyticsServiceProvider);
  }

  public static LoginMiddleware proxyProvideLoginMiddleware(
      ApplicationModule instance,
      AuthService authService,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    // A null LoginMiddleware from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLoginMiddleware(authService, onBoardingAnalyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
