/*
 * Dagger Android injector for BankLinkFragment; the nested Factory creates one per fragment
 * instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.bank.link.BankLinkFragment;

import dagger.android.AndroidInjector;

public interface BankLinkFragmentSubcomponent extends AndroidInjector<BankLinkFragment> {

    interface Factory extends AndroidInjector.Factory<BankLinkFragment> {
    }
}
