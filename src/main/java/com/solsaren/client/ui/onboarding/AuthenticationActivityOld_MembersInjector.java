/*
 * Fills the injectable fields of an already-constructed AuthenticationActivityOld from six
 * providers. injectMembers pulls one value from each provider, in the order the providers are
 * declared, and assigns it through a static helper. The DevSettings value goes through
 * BaseActivity_MembersInjector, so the inherited field is set before the subclass fields. The
 * helpers write directly to the activity's fields, so those fields must stay non-private and in
 * this package. Nothing is checked for null: whatever a provider returns is stored as is.
 */
package com.solsaren.client.ui.onboarding;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class AuthenticationActivityOld_MembersInjector implements MembersInjector<AuthenticationActivityOld> {
  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<SystemController> systemControllerProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<Store<AppState>> storeProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public AuthenticationActivityOld_MembersInjector(Provider<DevSettings> devSettingsProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<Store<AppState>> storeProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.systemControllerProvider = systemControllerProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and passes the arguments through in the same
   * order as the constructor.
   */
  public static MembersInjector<AuthenticationActivityOld> create(
      Provider<DevSettings> devSettingsProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<Store<AppState>> storeProvider) {
    return new AuthenticationActivityOld_MembersInjector(devSettingsProvider, onboardingNavigatorProvider, authenticationControllerProvider, systemControllerProvider, uiErrorHandlerProvider, storeProvider);
  }

  /**
   * Calling this again on the same activity asks every provider again and overwrites all six
   * fields.
   */
  @Override
  public void injectMembers(AuthenticationActivityOld instance) {
    // The inherited DevSettings field is set through BaseActivity_MembersInjector rather than a
    // helper here, and it is set before the subclass fields.
    BaseActivity_MembersInjector.injectDevSettings(instance, devSettingsProvider.get());
    injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectSystemController(instance, systemControllerProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectStore(instance, storeProvider.get());
  }

  /**
   * Public and static, so one field can be set without building the injector or its providers.
   */
  public static void injectOnboardingNavigator(AuthenticationActivityOld instance,
      OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }

  public static void injectAuthenticationController(AuthenticationActivityOld instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectSystemController(AuthenticationActivityOld instance,
      SystemController systemController) {
    instance.systemController = systemController;
  }

  public static void injectUiErrorHandler(AuthenticationActivityOld instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectStore(AuthenticationActivityOld instance, Store<AppState> store) {
    instance.store = store;
  }
}
