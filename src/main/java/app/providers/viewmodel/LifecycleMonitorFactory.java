/*
 * Builds a PermissionLifecycleHelper from a LifecycleMonitorStore and a NotificationHelper, the
 * latter held in the field named monitorProvider. get() resolves both Providers on every call and
 * hands them to the static provide(), which constructs a new helper each time without caching.
 */
package app.providers.viewmodel;

import app.support.NotificationHelper;

import dosh.core.monitors.LifecycleMonitorStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LifecycleMonitorFactory implements Factory<PermissionLifecycleHelper> {
  private final Provider<LifecycleMonitorStore> storeProvider;

  private final Provider<NotificationHelper> monitorProvider;

  public LifecycleMonitorFactory(Provider<LifecycleMonitorStore> storeProvider,
      Provider<NotificationHelper> monitorProvider) {
    this.storeProvider = storeProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public PermissionLifecycleHelper get() {
    // The store is resolved before the NotificationHelper, matching provide() and the
    // PermissionLifecycleHelper constructor order.
    return provide(storeProvider.get(), monitorProvider.get());
  }

  public static LifecycleMonitorFactory create(
      Provider<LifecycleMonitorStore> storeProvider,
      Provider<NotificationHelper> monitorProvider) {
    return new LifecycleMonitorFactory(storeProvider, monitorProvider);
  }

  public static PermissionLifecycleHelper provide(LifecycleMonitorStore store,
      NotificationHelper monitor) {
    return new PermissionLifecycleHelper(store, monitor);
  }
}
