/*
 * Dagger Android injector for AccountsFragment, with a nested Factory that creates it per fragment
 * instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.accounts.AccountsFragment;

import dagger.android.AndroidInjector;

public interface AccountsFragmentSubcomponent extends AndroidInjector<AccountsFragment> {

    interface Factory extends AndroidInjector.Factory<AccountsFragment> {
    }

}
