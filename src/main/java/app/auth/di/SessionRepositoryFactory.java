/*
 * Builds a LoginEpic from an AuthService and an OnboardingAuthAnalytics, each pulled from its
 * Provider on every get() call, so every call yields a new LoginEpic.
 */
package app.auth.di;

import analytics.events.OnboardingAuthAnalytics;

import dagger.internal.Factory;

import dosh.core.authentication.AuthService;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<LoginEpic> {
  private final Provider<AuthService<?>> authServiceProvider;

  private final Provider<OnboardingAuthAnalytics> sessionProvider;

  public SessionRepositoryFactory(Provider<AuthService<?>> authServiceProvider,
      Provider<OnboardingAuthAnalytics> sessionProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginEpic get() {
    // Java evaluates arguments left to right, so the AuthService provider is asked before the
    // analytics provider.
    return provideInstance(authServiceProvider.get(), sessionProvider.get());
  }

  public static SessionRepositoryFactory create(
      Provider<AuthService<?>> authServiceProvider,
      Provider<OnboardingAuthAnalytics> sessionProvider) {
    return new SessionRepositoryFactory(authServiceProvider, sessionProvider);
  }

  /**
   * Static, so code outside the injector can build a LoginEpic from instances it already holds.
   */
  public static LoginEpic provideInstance(AuthService<?> authService,
      OnboardingAuthAnalytics session) {
    return new LoginEpic(authService, session);
  }
}
