/*
 * Lets the CallbackRegistry from ApplicationProvidersModule.createConnectivityMonitor be injected
 * as a Dagger Factory. Each get call asks the module again, and a null result is rejected.
 */
package app.di;

import app.network2.CallbackRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CallbackRegistry that ApplicationProvidersModule builds.
 */
public final class CallbackRegistryModule implements Factory<CallbackRegistry> {
  private final ApplicationProvidersModule module;

  public CallbackRegistryModule(ApplicationProvidersModule module) {
    this.module = module;
  }

  @Override
  public CallbackRegistry get() {
    return createConnectivityMonitor(module);
  }

  public static CallbackRegistryModule create(ApplicationProvidersModule module) {
    return new CallbackRegistryModule(module);
  }

  /**
   * Throws NullPointerException when createConnectivityMonitor returns null, so the problem shows
   * up where the registry is injected.
   */
  public static CallbackRegistry createConnectivityMonitor(ApplicationProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createConnectivityMonitor());
  }
}
