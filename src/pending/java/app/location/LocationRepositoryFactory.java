package app.location;

import app.location2.LocationClient;

import fused.FusedLocationClient;

import analytics.LocationTracker;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LocationRepositoryFactory implements Factory<LocationClient> {
  public static LocationClient provideLocationRepository(LocationModule instance,
                                                         FusedLocationClient fusedLocationClient,
                                                         LocationTracker locationTracker) {
    // The module builds the LocationClient from both given dependencies. checkNotNull keeps a null
    // result from being returned.
    return Preconditions.checkNotNull(instance.provideLocationUpdater(fusedLocationClient, locationTracker));
  }
}
