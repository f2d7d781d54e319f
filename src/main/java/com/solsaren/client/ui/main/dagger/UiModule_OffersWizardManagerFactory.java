/*
 * Supplies an OffersWizardManager by calling UiModule.offersWizardManager on every get, through
 * provideInstance and proxyOffersWizardManager. Nothing is cached in this class, so any reuse of
 * the object depends on the module method. A null result is rejected with a NullPointerException.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.ui.main.offers.OffersWizardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_OffersWizardManagerFactory implements Factory<OffersWizardManager> {
  private final UiModule module;

  public UiModule_OffersWizardManagerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public OffersWizardManager get() {
    return provideInstance(module);
  }

  public static OffersWizardManager provideInstance(UiModule module) {
    return proxyOffersWizardManager(module);
  }

  public static UiModule_OffersWizardManagerFactory create(UiModule module) {
    return new UiModule_OffersWizardManagerFactory(module);
  }

  public static OffersWizardManager proxyOffersWizardManager(UiModule instance) {
    return Preconditions.checkNotNull(instance.offersWizardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
