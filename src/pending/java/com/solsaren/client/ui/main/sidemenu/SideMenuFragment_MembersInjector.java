/*
 * Fills a SideMenuFragment's four injected fields from Dagger providers: the wallet, system and
 * support wizard managers plus the view model factory. injectMembers calls each provider once and
 * writes the fields in declaration order, while each static inject method performs one of those
 * writes alone, so any single field can be set without a provider.
 */
package com.solsaren.client.ui.main.sidemenu;

import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.support.SupportWizardManager;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SupportWizardManager> supportWizardManagerProvider;

  public SideMenuFragment_MembersInjector(Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider) {
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.supportWizardManagerProvider = supportWizardManagerProvider;
  }

  public static MembersInjector<SideMenuFragment> create(
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider) {
    return new SideMenuFragment_MembersInjector(walletWizardManagerProvider,
        systemWizardManagerProvider, viewModelFactoryProvider, supportWizardManagerProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    // Each get() runs just before its field is written, so a provider that throws leaves the later
    // fields unset while the earlier ones are already assigned.
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    // SystemWizardManager is itself a BaseFragment whose authenticationController is set only in
    // its own onCreate, so the instance stored here must go through that lifecycle step before
    // copyCognitoId works.
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSupportWizardManager(instance, supportWizardManagerProvider.get());
  }

  public static void injectWalletWizardManager(SideMenuFragment instance,
      WalletWizardManager walletWizardManager) {
    // Plain field assignment with no validation, so the target fields must be visible from this
    // package.
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectSystemWizardManager(SideMenuFragment instance,
      SystemWizardManager systemWizardManager) {
    instance.systemWizardManager = systemWizardManager;
  }

  public static void injectViewModelFactory(SideMenuFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSupportWizardManager(SideMenuFragment instance,
      SupportWizardManager supportWizardManager) {
    instance.supportWizardManager = supportWizardManager;
  }
}
