/*
 * Builds a LocationProvider by handing a FusedLocationProviderClient and a DoshLocationUtils to
 * LocationModule.provideLocationProvider. Its two inputs are the types produced by
 * LocationModule_ProvideFusedLocationProviderClientFactory and DoshLocationUtils_Factory. When
 * those factories back its providers, each get() here builds through them in turn. get() forwards
 * to provideInstance, which resolves both providers and calls the module through a null-checking
 * proxy.
 */
package com.solsaren.client.location;

import com.solsaren.client.location.interfaces.LocationProvider;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationProviderFactory
    implements Factory<LocationProvider> {
  private final LocationModule module;

  /**
   * Resolved on every get(); with an unscoped provider, each request can produce a fresh client.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Concrete DoshLocationUtils, not the LocationUtils interface, because the module method takes
   * that class.
   */
  private final Provider<DoshLocationUtils> doshLocationUtilsProvider;

  public LocationModule_ProvideLocationProviderFactory(
      LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DoshLocationUtils> doshLocationUtilsProvider) {
    this.module = module;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.doshLocationUtilsProvider = doshLocationUtilsProvider;
  }

  @Override
  public LocationProvider get() {
    return provideInstance(
        module, fusedLocationProviderClientProvider, doshLocationUtilsProvider);
  }

  public static LocationProvider provideInstance(
      LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DoshLocationUtils> doshLocationUtilsProvider) {
    // The client is resolved before the utils object, following the argument order of
    // provideLocationProvider.
    return proxyProvideLocationProvider(
        module, fusedLocationProviderClientProvider.get(), doshLocationUtilsProvider.get());
  }

  public static LocationModule_ProvideLocationProviderFactory create(
      LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DoshLocationUtils> doshLocationUtilsProvider) {
    return new LocationModule_ProvideLocationProviderFactory(
        module, fusedLocationProviderClientProvider, doshLocationUtilsProvider);
  }

  public static LocationProvider proxyProvideLocationProvider(
      LocationModule instance,
      FusedLocationProviderClient fusedLocationProviderClient,
      DoshLocationUtils doshLocationUtils) {
    // A null LocationProvider from the module results in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLocationProvider(fusedLocationProviderClient, doshLocationUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
