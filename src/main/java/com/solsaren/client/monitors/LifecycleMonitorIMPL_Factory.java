/*
 * Dagger factory that builds a LifecycleMonitorIMPL from a store and an event tracker. Each get()
 * call pulls both dependencies from their providers and builds a new monitor, while the providers
 * decide whether those dependencies are fresh. The static methods let callers create the factory
 * or build a monitor directly from ready values.
 */
package com.solsaren.client.monitors;

import analytics.cae.CaeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleMonitorIMPL_Factory implements Factory<LifecycleMonitorIMPL> {
  private final Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  private final Provider<CaeEventTracker> caeProvider;

  public LifecycleMonitorIMPL_Factory(
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<CaeEventTracker> caeProvider) {
    this.lifecycleMonitorStoreProvider = lifecycleMonitorStoreProvider;
    this.caeProvider = caeProvider;
  }

  @Override
  public LifecycleMonitorIMPL get() {
    return provideInstance(lifecycleMonitorStoreProvider, caeProvider);
  }

  public static LifecycleMonitorIMPL provideInstance(
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<CaeEventTracker> caeProvider) {
    // The store is fetched before the tracker, matching the constructor's argument order.
    return new LifecycleMonitorIMPL(lifecycleMonitorStoreProvider.get(), caeProvider.get());
  }

  public static LifecycleMonitorIMPL_Factory create(
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<CaeEventTracker> caeProvider) {
    return new LifecycleMonitorIMPL_Factory(lifecycleMonitorStoreProvider, caeProvider);
  }

  public static LifecycleMonitorIMPL newLifecycleMonitorIMPL(
      LifecycleMonitorStore lifecycleMonitorStore, CaeEventTracker caeProvider) {
    return new LifecycleMonitorIMPL(lifecycleMonitorStore, caeProvider);
  }
}
