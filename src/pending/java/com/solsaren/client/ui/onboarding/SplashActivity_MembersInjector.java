/*
 * Fills the injectable fields of an already-built SplashActivity from five providers.
 * injectMembers first sets the inherited DevSettings through BaseActivity_MembersInjector. It then
 * sets the view-model factory, authentication controller, error handler and CaeEventTracker, each
 * fetched once per call and written directly to the activity's fields by a static helper. Those
 * fields must therefore stay reachable from this package.
 */
package com.solsaren.client.ui.onboarding;

import analytics.cae.CaeEventTracker;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  /**
   * Named caeProvider without the usual suffix, yet this is the Provider of the CaeEventTracker, not
   * the value itself.
   */
  private final Provider<CaeEventTracker> caeProvider;

  /**
   * Only stores the providers; no provider's get() is called until injectMembers.
   */
  public SplashActivity_MembersInjector(Provider<DevSettings> devSettingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<UiErrorHandler> errorHandlerProvider, Provider<CaeEventTracker> caeProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.caeProvider = caeProvider;
  }

  /**
   * Passes the providers through in constructor order. The MembersInjector return type hides the
   * concrete class from callers.
   */
  public static MembersInjector<SplashActivity> create(Provider<DevSettings> devSettingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<UiErrorHandler> errorHandlerProvider, Provider<CaeEventTracker> caeProvider) {
    return new SplashActivity_MembersInjector(devSettingsProvider, viewModelFactoryProvider, authenticationControllerProvider, errorHandlerProvider, caeProvider);
  }

  /**
   * Each call queries all five providers again and overwrites the fields. If a provider throws,
   * fields set before it keep their new values and the rest are untouched.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited field goes first and is handled by the base activity's injector rather than a
    // helper in this class.
    BaseActivity_MembersInjector.injectDevSettings(instance, devSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCaeProvider(instance, caeProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationController(SplashActivity instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  /**
   * Takes the value directly, so the field can be set without any provider.
   */
  public static void injectErrorHandler(SplashActivity instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the CaeEventTracker value. The activity field and this class's Provider field share the
   * name caeProvider.
   */
  public static void injectCaeProvider(SplashActivity instance, CaeEventTracker caeProvider) {
    instance.caeProvider = caeProvider;
  }
}
