/*
 * Fills the two injected fields of a CreateAccountFragment, its view model factory and its
 * onboarding analytics service, from Dagger providers. A caller builds the injector once through
 * create or the constructor, then calls injectMembers for each fragment. That method pulls a value
 * from each provider and hands it to a static setter that writes the fragment's field directly.
 * The setters can also be called on their own when the values are already resolved.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.createaccount;

import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector
    implements MembersInjector<CreateAccountFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider) {
    return new CreateAccountFragment_MembersInjector(
        viewModelFactoryProvider, onBoardingAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // Each provider is asked for a value on every injection, so the provider's scope decides
    // whether fragments share one instance or get their own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOnBoardingAnalyticsService(instance, onBoardingAnalyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(
      CreateAccountFragment instance, ViewModelFactory viewModelFactory) {
    // The setter assigns the field directly from the same package, so the fragment's fields must
    // stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOnBoardingAnalyticsService(
      CreateAccountFragment instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }
}
