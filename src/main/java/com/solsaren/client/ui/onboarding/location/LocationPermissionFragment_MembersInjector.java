/*
 * Fills three fields of a LocationPermissionFragment from providers after the fragment already
 * exists, rather than through its constructor. The constructor or create stores one provider per
 * field without calling it. injectMembers then asks each provider for a value and passes it to the
 * matching static setter, which writes straight into the fragment's field. The static setters can
 * also be called alone, for example to set one field by hand without any provider.
 */
package com.solsaren.client.ui.onboarding.location;

import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionFragment_MembersInjector implements MembersInjector<LocationPermissionFragment> {
  /**
   * Held unresolved: get() is called only inside injectMembers, so building the injector fetches
   * nothing.
   */
  private final Provider<PermissionRequestAnalyticsService> permissionsRequestAnalyticsServiceProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LocationPermissionFragment_MembersInjector(
      Provider<PermissionRequestAnalyticsService> permissionsRequestAnalyticsServiceProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.permissionsRequestAnalyticsServiceProvider = permissionsRequestAnalyticsServiceProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Has the same effect as calling the constructor; both only keep the three providers.
   */
  public static MembersInjector<LocationPermissionFragment> create(
      Provider<PermissionRequestAnalyticsService> permissionsRequestAnalyticsServiceProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LocationPermissionFragment_MembersInjector(permissionsRequestAnalyticsServiceProvider, authenticationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationPermissionFragment instance) {
    // Providers are read in this order: analytics service, controller, then factory. If one get()
    // throws, fields set earlier stay set and later ones keep their old values. Each call asks the
    // providers again, so injecting the same fragment twice overwrites all three fields.
    injectPermissionsRequestAnalyticsService(instance, permissionsRequestAnalyticsServiceProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPermissionsRequestAnalyticsService(LocationPermissionFragment instance,
      PermissionRequestAnalyticsService permissionsRequestAnalyticsService) {
    // No null check: a null value is stored as is, while a null instance fails with a
    // NullPointerException on this assignment.
    instance.permissionsRequestAnalyticsService = permissionsRequestAnalyticsService;
  }

  public static void injectAuthenticationController(LocationPermissionFragment instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectViewModelFactory(LocationPermissionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
