/*
 * Adapts ApplicationProvidersModule.createLocationTracker, whose result is a DeviceCapabilities,
 * to Dagger's Factory interface. The factory holds the module plus three providers. Each get()
 * resolves a LifecycleMonitorStore, a NotificationHelper and a LocationUtils from those providers,
 * in that order. It then passes them to the static createLocationTracker, which calls the module
 * and rejects a null result.
 */
package app.di;

import app.network2.DeviceCapabilities;
import app.support.NotificationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.monitors.LifecycleMonitorStore;
import javax.inject.Provider;

/**
 * Supplies the DeviceCapabilities that ApplicationProvidersModule builds from the lifecycle store, the notification helper and the location utils.
 */
public final class HttpConfigModule implements Factory<DeviceCapabilities> {
  private final ApplicationProvidersModule module;

  private final Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  /**
   * Supplies the NotificationHelper passed as the permissionUtils argument of
   * createLocationTracker.
   */
  private final Provider<NotificationHelper> permissionUtilsProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public HttpConfigModule(ApplicationProvidersModule module, Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider, Provider<NotificationHelper> permissionUtilsProvider, Provider<LocationUtils> locationUtilsProvider) {
    this.module = module;
    this.lifecycleMonitorStoreProvider = lifecycleMonitorStoreProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public DeviceCapabilities get() {
    // The three providers are asked again on every call rather than cached here.
    return createLocationTracker(module, lifecycleMonitorStoreProvider.get(), permissionUtilsProvider.get(), locationUtilsProvider.get());
  }

  public static HttpConfigModule create(ApplicationProvidersModule module, Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider, Provider<NotificationHelper> permissionUtilsProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new HttpConfigModule(module, lifecycleMonitorStoreProvider, permissionUtilsProvider, locationUtilsProvider);
  }

  /**
   * The module takes the store, then the helper, then the utils; a null from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static DeviceCapabilities createLocationTracker(ApplicationProvidersModule instance, LifecycleMonitorStore lifecycleMonitorStore, NotificationHelper permissionUtils, LocationUtils locationUtils) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationTracker(lifecycleMonitorStore, permissionUtils, locationUtils));
  }
}
