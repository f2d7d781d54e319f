/*
 * Declares the AndroidInjector for WalletFragment and its nested Factory that creates it.
 */
package app.wallet.inject;

import com.solsaren.client.ui.main.wallet.WalletFragment;

import dagger.android.AndroidInjector;

public interface WalletFragmentInjector extends AndroidInjector<WalletFragment> {

    interface Factory extends AndroidInjector.Factory<WalletFragment> {
    }
}
