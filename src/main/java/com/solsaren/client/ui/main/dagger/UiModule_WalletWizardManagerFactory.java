/*
 * Supplies a WalletWizardManager by calling UiModule.walletWizardManager on each get, through
 * provideInstance and proxyWalletWizardManager. This class holds only the module, so it returns
 * whatever that method gives per call. A null result is rejected with a NullPointerException.
 */
package com.solsaren.client.ui.main.dagger;

import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_WalletWizardManagerFactory implements Factory<WalletWizardManager> {
  private final UiModule module;

  public UiModule_WalletWizardManagerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public WalletWizardManager get() {
    return provideInstance(module);
  }

  public static WalletWizardManager provideInstance(UiModule module) {
    return proxyWalletWizardManager(module);
  }

  public static UiModule_WalletWizardManagerFactory create(UiModule module) {
    return new UiModule_WalletWizardManagerFactory(module);
  }

  public static WalletWizardManager proxyWalletWizardManager(UiModule instance) {
    return Preconditions.checkNotNull(instance.walletWizardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
