/*
 * Supplies a SupportWizardManager by calling UiModule.supportWizardManager each time get runs,
 * passing through provideInstance and proxySupportWizardManager. Nothing is stored here except the
 * module, so any sharing of the result is up to that method. A null result is rejected with a
 * NullPointerException.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.ui.main.support.SupportWizardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_SupportWizardManagerFactory implements Factory<SupportWizardManager> {
  private final UiModule module;

  public UiModule_SupportWizardManagerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public SupportWizardManager get() {
    return provideInstance(module);
  }

  public static SupportWizardManager provideInstance(UiModule module) {
    return proxySupportWizardManager(module);
  }

  public static UiModule_SupportWizardManagerFactory create(UiModule module) {
    return new UiModule_SupportWizardManagerFactory(module);
  }

  public static SupportWizardManager proxySupportWizardManager(UiModule instance) {
    return Preconditions.checkNotNull(instance.supportWizardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
