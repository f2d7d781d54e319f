package app.location;

import android.content.Context;

import fused.FusedLocationClient;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LocationTrackerFactory implements Factory<FusedLocationClient> {
  public static FusedLocationClient provideLocationTracker(LocationModule instance,
                                                           Context context) {
    // checkNotNull keeps a null client from the module from being handed out.
    return Preconditions.checkNotNull(instance.provideFusedLocationProviderClient(context));
  }
}
