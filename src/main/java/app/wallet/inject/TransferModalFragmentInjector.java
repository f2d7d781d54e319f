/*
 * Declares the AndroidInjector for TransferModalFragment, with a nested Factory type that creates
 * it.
 */
package app.wallet.inject;

import com.solsaren.client.ui.main.wallet.transactions.TransferModalFragment;

import dagger.android.AndroidInjector;

public interface TransferModalFragmentInjector extends AndroidInjector<TransferModalFragment> {

    interface Factory extends AndroidInjector.Factory<TransferModalFragment> {
    }
}
