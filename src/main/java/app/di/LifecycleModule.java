/*
 * Adapts ApplicationModule.provideLifecycleMonitorStore to Dagger's Factory interface, so the
 * store can be requested through a provider; get() forwards the held module to the static
 * provideLifecycleMonitorStore.
 */
package app.di;

import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.monitors.LifecycleMonitorStore;

/**
 * Supplies a LifecycleMonitorStore from ApplicationModule; each get() builds a new one.
 */
public final class LifecycleModule implements Factory<LifecycleMonitorStore> {
  private final ApplicationModule applicationModule;

  public LifecycleModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public LifecycleMonitorStore get() {
    return provideLifecycleMonitorStore(applicationModule);
  }

  public static LifecycleModule create(ApplicationModule applicationModule) {
    return new LifecycleModule(applicationModule);
  }

  /**
   * Usable without a factory instance; throws NullPointerException via checkNotNullFromProvides if
   * the module returns null.
   */
  public static LifecycleMonitorStore provideLifecycleMonitorStore(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleMonitorStore());
  }
}
