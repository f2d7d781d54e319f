/*
 * Supplies a FusedLocationProviderClient by passing a Context from its provider to
 * LocationModule.provideFusedLocationProviderClient. get() forwards the stored module and provider
 * to the static provideInstance, so the same construction can also run without a factory instance.
 */
package com.solsaren.client.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(
      LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideInstance(module, contextProvider);
  }

  public static FusedLocationProviderClient provideInstance(
      LocationModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call, so the client is built from whatever Context the
    // provider returns at that moment.
    return proxyProvideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient proxyProvideFusedLocationProviderClient(
      LocationModule instance, Context context) {
    // A null client from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFusedLocationProviderClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
