/*
 * Supplies the LocationUtils interface by passing an App and an IGlobalPreferences to
 * LocationModule.provideLocationUtils. It takes the same two inputs as DoshLocationUtils_Factory,
 * but here the module chooses the implementation and the result is null-checked. get() forwards
 * the stored module and providers to provideInstance, which resolves each provider once per call.
 */
package com.solsaren.client.location;

import com.solsaren.client.App;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final LocationModule module;

  private final Provider<App> appProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public LocationModule_ProvideLocationUtilsFactory(
      LocationModule module,
      Provider<App> appProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public LocationUtils get() {
    return provideInstance(module, appProvider, globalPreferencesProvider);
  }

  public static LocationUtils provideInstance(
      LocationModule module,
      Provider<App> appProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // The App is resolved before the preferences, and both are fetched again on every call.
    return proxyProvideLocationUtils(module, appProvider.get(), globalPreferencesProvider.get());
  }

  public static LocationModule_ProvideLocationUtilsFactory create(
      LocationModule module,
      Provider<App> appProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new LocationModule_ProvideLocationUtilsFactory(
        module, appProvider, globalPreferencesProvider);
  }

  public static LocationUtils proxyProvideLocationUtils(
      LocationModule instance, App app, IGlobalPreferences globalPreferences) {
    // If provideLocationUtils returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideLocationUtils(app, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
