/*
 * Supplies a SystemWizardManager by calling UiModule.systemWizardManager on every get, through
 * provideInstance and proxySystemWizardManager. Only the module is kept, so each call reaches the
 * module method again. A null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_SystemWizardManagerFactory implements Factory<SystemWizardManager> {
  private final UiModule module;

  public UiModule_SystemWizardManagerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public SystemWizardManager get() {
    return provideInstance(module);
  }

  public static SystemWizardManager provideInstance(UiModule module) {
    return proxySystemWizardManager(module);
  }

  public static UiModule_SystemWizardManagerFactory create(UiModule module) {
    return new UiModule_SystemWizardManagerFactory(module);
  }

  public static SystemWizardManager proxySystemWizardManager(UiModule instance) {
    return Preconditions.checkNotNull(instance.systemWizardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
