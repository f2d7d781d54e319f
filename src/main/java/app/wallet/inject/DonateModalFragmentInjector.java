/*
 * Declares the AndroidInjector for DonateModalFragment, with a nested Factory type that creates
 * it.
 */
package app.wallet.inject;

import com.solsaren.client.ui.main.wallet.transactions.DonateModalFragment;

import dagger.android.AndroidInjector;

public interface DonateModalFragmentInjector extends AndroidInjector<DonateModalFragment> {

    interface Factory extends AndroidInjector.Factory<DonateModalFragment> {
    }
}
