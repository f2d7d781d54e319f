/*
 * Fills the authService, locationAnalyticsService and locationUtils fields of a
 * LocationBroadcastReceiver that already exists. injectMembers pulls one value from each of three
 * providers and writes it straight into the matching field. The static inject methods let one
 * field be set on its own. Because the fields are assigned directly, they must stay visible to
 * this class and must not be private.
 */
package com.solsaren.client.location;

import com.solsaren.client.analytics.LocationAnalyticsService;
import dosh.core.authentication.AuthService;
import com.solsaren.client.location.interfaces.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationBroadcastReceiver_MembersInjector
    implements MembersInjector<LocationBroadcastReceiver> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public LocationBroadcastReceiver_MembersInjector(
      Provider<AuthService> authServiceProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.authServiceProvider = authServiceProvider;
    this.locationAnalyticsServiceProvider = locationAnalyticsServiceProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<LocationBroadcastReceiver> create(
      Provider<AuthService> authServiceProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new LocationBroadcastReceiver_MembersInjector(
        authServiceProvider, locationAnalyticsServiceProvider, locationUtilsProvider);
  }

  /**
   * Overwrites all three fields on each call, so injecting the same receiver twice replaces the
   * earlier values; until this runs the fields keep whatever they held before.
   */
  @Override
  public void injectMembers(LocationBroadcastReceiver instance) {
    // Providers are asked in a fixed order: auth service, then analytics service, then location
    // utils.
    injectAuthService(instance, authServiceProvider.get());
    injectLocationAnalyticsService(instance, locationAnalyticsServiceProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectAuthService(
      LocationBroadcastReceiver instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectLocationAnalyticsService(
      LocationBroadcastReceiver instance,
      LocationAnalyticsService locationAnalyticsService) {
    instance.locationAnalyticsService = locationAnalyticsService;
  }

  public static void injectLocationUtils(
      LocationBroadcastReceiver instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
