/*
 * Supplies the LifecycleMonitorStore that ApplicationModule.providesLifecycleMonitorStore returns,
 * and needs no other dependencies. get() delegates to provideInstance and then to
 * proxyProvidesLifecycleMonitorStore, which invokes the module and throws a NullPointerException
 * with the quoted message on a null result. This class holds only the module, so each get()
 * reaches the module method anew.
 */
package com.solsaren.client.data;

import com.solsaren.client.monitors.LifecycleMonitorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLifecycleMonitorStoreFactory
    implements Factory<LifecycleMonitorStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLifecycleMonitorStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LifecycleMonitorStore get() {
    return provideInstance(module);
  }

  public static LifecycleMonitorStore provideInstance(ApplicationModule module) {
    return proxyProvidesLifecycleMonitorStore(module);
  }

  public static ApplicationModule_ProvidesLifecycleMonitorStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLifecycleMonitorStoreFactory(module);
  }

  public static LifecycleMonitorStore proxyProvidesLifecycleMonitorStore(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesLifecycleMonitorStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
