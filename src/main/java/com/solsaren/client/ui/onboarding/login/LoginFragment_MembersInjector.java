/*
 * Sets a LoginFragment's view model factory and onboarding analytics field after the fragment is
 * constructed. The constructor or create keeps two providers. injectMembers resolves them in
 * declared order and passes each value to its static setter, which assigns the fragment's field
 * directly.
 */
package com.solsaren.client.ui.onboarding.login;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onBoardingEventLoggerProvider = onBoardingEventLoggerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, onBoardingEventLoggerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The factory is fetched and assigned before the analytics service. If the first get() throws,
    // both fields stay untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOnBoardingEventLogger(instance, onBoardingEventLoggerProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingEventLogger(LoginFragment instance,
      OnBoardingAnalyticsService onBoardingEventLogger) {
    // Stores the value as given, null included; the instance must be non-null or the assignment
    // throws a NullPointerException.
    instance.onBoardingEventLogger = onBoardingEventLogger;
  }
}
