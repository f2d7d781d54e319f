/*
 * Supplies a FusedLocationProviderClient by asking LocationModule to build one from the Context
 * that a provider yields. The get method resolves the context on each call and delegates to the
 * static provideLocationTracker, which rejects a null result from the module through checkNotNull.
 */
package app.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;
  private final Provider<Context> contextProvider;

  public LocationTrackerFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Nothing is cached here, so every call reaches the module again.
    return provideLocationTracker(module, contextProvider.get());
  }

  public static LocationTrackerFactory create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationTrackerFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideLocationTracker(LocationModule instance,
                                                           Context context) {
    return Preconditions.checkNotNull(instance.provideFusedLocationProviderClient(context));
  }
}
