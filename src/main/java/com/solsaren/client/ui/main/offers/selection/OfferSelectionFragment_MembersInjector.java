/*
 * Fills the two manager fields of an existing OfferSelectionFragment through the Dagger
 * MembersInjector contract. One provider is kept per field. On injectMembers, each provider is
 * asked for a value, which a static setter writes straight into the fragment. The setters can also
 * be called alone with ready values, without the providers.
 */
package com.solsaren.client.ui.main.offers.selection;

import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferSelectionFragment_MembersInjector implements MembersInjector<OfferSelectionFragment> {
  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  public OfferSelectionFragment_MembersInjector(
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider) {
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
  }

  public static MembersInjector<OfferSelectionFragment> create(
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider) {
    return new OfferSelectionFragment_MembersInjector(offersWizardManagerProvider, walletWizardManagerProvider);
  }

  /**
   * The offers manager is fetched before the wallet manager. Each call queries the providers
   * again, so whether fragments share objects depends on how those providers are bound.
   */
  @Override
  public void injectMembers(OfferSelectionFragment instance) {
    injectOffersWizardManager(instance, offersWizardManagerProvider.get());
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
  }

  public static void injectOffersWizardManager(OfferSelectionFragment instance,
      OffersWizardManager offersWizardManager) {
    // This is a plain field write, so the fragment's field must be non-private.
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectWalletWizardManager(OfferSelectionFragment instance,
      WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }
}
