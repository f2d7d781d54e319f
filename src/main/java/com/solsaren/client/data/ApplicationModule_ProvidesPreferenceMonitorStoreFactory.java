/*
 * Supplies the PreferenceMonitorStore from ApplicationModule.providesPreferenceMonitorStore, which
 * takes no arguments. get() routes through provideInstance to proxyProvidesPreferenceMonitorStore,
 * where the module's result is checked and a null becomes a NullPointerException with the quoted
 * message. The factory keeps only the module reference, so each get() call invokes the module
 * method again.
 */
package com.solsaren.client.data;

import com.solsaren.client.monitors.PreferenceMonitorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPreferenceMonitorStoreFactory
    implements Factory<PreferenceMonitorStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPreferenceMonitorStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PreferenceMonitorStore get() {
    return provideInstance(module);
  }

  public static PreferenceMonitorStore provideInstance(ApplicationModule module) {
    return proxyProvidesPreferenceMonitorStore(module);
  }

  public static ApplicationModule_ProvidesPreferenceMonitorStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPreferenceMonitorStoreFactory(module);
  }

  public static PreferenceMonitorStore proxyProvidesPreferenceMonitorStore(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesPreferenceMonitorStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
