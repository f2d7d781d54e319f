/*
 * Builds ApplicationLifeCycleObserver instances for dependency injection: create wraps a provider
 * of the LifecycleMonitorStore, and each get() asks that provider for a store and passes it to
 * newInstance.
 */
package dosh.core.utils;

import dosh.core.monitors.LifecycleMonitorStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationLifeCycleObserver_Factory implements Factory<ApplicationLifeCycleObserver> {
  private final Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  public ApplicationLifeCycleObserver_Factory(
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider) {
    this.lifecycleMonitorStoreProvider = lifecycleMonitorStoreProvider;
  }

  @Override
  public ApplicationLifeCycleObserver get() {
    // Asks the provider on every call rather than caching, so each get() returns a new observer.
    return newInstance(lifecycleMonitorStoreProvider.get());
  }

  public static ApplicationLifeCycleObserver_Factory create(
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider) {
    return new ApplicationLifeCycleObserver_Factory(lifecycleMonitorStoreProvider);
  }

  public static ApplicationLifeCycleObserver newInstance(
      LifecycleMonitorStore lifecycleMonitorStore) {
    return new ApplicationLifeCycleObserver(lifecycleMonitorStore);
  }
}
