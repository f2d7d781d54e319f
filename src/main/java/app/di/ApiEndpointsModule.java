/*
 * A factory that hands out the ClientCapabilities built by
 * ApplicationProvidersModule.createTrackingRepository, calling that method again on each get().
 */
package app.di;

import app.network2.ClientCapabilities;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ClientCapabilities that ApplicationProvidersModule builds.
 */
public final class ApiEndpointsModule implements Factory<ClientCapabilities> {
  private final ApplicationProvidersModule module;

  public ApiEndpointsModule(ApplicationProvidersModule module) {
    this.module = module;
  }

  @Override
  public ClientCapabilities get() {
    return createTrackingRepository(module);
  }

  public static ApiEndpointsModule create(ApplicationProvidersModule module) {
    return new ApiEndpointsModule(module);
  }

  /**
   * A null from the module throws a NullPointerException here, so get() never returns null.
   */
  public static ClientCapabilities createTrackingRepository(ApplicationProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTrackingRepository());
  }
}
