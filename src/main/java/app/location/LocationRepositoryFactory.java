/*
 * Builds a LocationClient by passing a fused location provider client and DoshLocationUtils to
 * LocationModule.provideLocationUpdater. The get method resolves both providers at call time and
 * delegates to the static provideLocationRepository. Each get call therefore yields whatever the
 * module method returns for those inputs. Preconditions.checkNotNull turns a null from the module
 * into an exception instead of handing null to callers.
 */
package app.location;

import app.location2.LocationClient;

import com.google.android.gms.location.FusedLocationProviderClient;

import location.util.DoshLocationUtils;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationClient> {
  private final LocationModule module;
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;
  private final Provider<DoshLocationUtils> locationUtilsProvider;

  public LocationRepositoryFactory(LocationModule module,
                                   Provider<FusedLocationProviderClient> fusedLocationClientProvider,
                                   Provider<DoshLocationUtils> locationUtilsProvider) {
    this.module = module;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public LocationClient get() {
    // Both providers are resolved on every call, and this factory keeps no result between calls.
    return provideLocationRepository(module, fusedLocationClientProvider.get(), locationUtilsProvider.get());
  }

  public static LocationRepositoryFactory create(LocationModule module,
                                                 Provider<FusedLocationProviderClient> fusedLocationClientProvider,
                                                 Provider<DoshLocationUtils> locationUtilsProvider) {
    return new LocationRepositoryFactory(module, fusedLocationClientProvider, locationUtilsProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without a factory instance.
   */
  public static LocationClient provideLocationRepository(LocationModule instance,
                                                         FusedLocationProviderClient fusedLocationClient,
                                                         DoshLocationUtils locationUtils) {
    return Preconditions.checkNotNull(instance.provideLocationUpdater(fusedLocationClient, locationUtils));
  }
}
