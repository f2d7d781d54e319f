/*
 * Fills five fields on a ReferralFragment: a system controller, a system wizard manager, a
 * referral tab analytics service, an authentication controller and a view model factory. The
 * constructor or create captures one provider per field. injectMembers asks each provider for a
 * value and assigns it through the matching static inject method, in the same order. The fragment
 * is built elsewhere, and this class only sets its fields afterwards. Each static inject method
 * can also be called alone to set one field.
 */
package com.solsaren.client.ui.main.referral;

import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  /**
   * One provider per injected field. The fields are final, so an injector keeps the same providers
   * for its whole lifetime.
   */
  private final Provider<SystemController> systemControllerProvider;

  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  private final Provider<ReferralTabAnalyticsService> referralAnalyticsProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReferralFragment_MembersInjector(
      Provider<SystemController> systemControllerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<ReferralTabAnalyticsService> referralAnalyticsProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.systemControllerProvider = systemControllerProvider;
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.referralAnalyticsProvider = referralAnalyticsProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Arguments must follow the constructor's order. All five parameters are Provider types with
   * different type arguments, so a mismatch fails to compile instead of silently swapping
   * dependencies.
   */
  public static MembersInjector<ReferralFragment> create(
      Provider<SystemController> systemControllerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<ReferralTabAnalyticsService> referralAnalyticsProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReferralFragment_MembersInjector(
        systemControllerProvider,
        systemWizardManagerProvider,
        referralAnalyticsProvider,
        authenticationControllerProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    // Injection runs in declaration order. A provider that throws leaves this field and every
    // later one unassigned, while the earlier ones stay set.
    injectSystemController(instance, systemControllerProvider.get());
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectReferralAnalytics(instance, referralAnalyticsProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSystemController(
      ReferralFragment instance, SystemController systemController) {
    instance.systemController = systemController;
  }

  public static void injectSystemWizardManager(
      ReferralFragment instance, SystemWizardManager systemWizardManager) {
    instance.systemWizardManager = systemWizardManager;
  }

  /**
   * Named for the referralAnalytics field even though the value type is
   * ReferralTabAnalyticsService.
   */
  public static void injectReferralAnalytics(
      ReferralFragment instance, ReferralTabAnalyticsService referralAnalytics) {
    instance.referralAnalytics = referralAnalytics;
  }

  public static void injectAuthenticationController(
      ReferralFragment instance, AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  /**
   * Last assignment of the five. Each call overwrites whatever the field held, so injecting the
   * same fragment twice replaces all five references.
   */
  public static void injectViewModelFactory(
      ReferralFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
