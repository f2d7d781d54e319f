/*
 * Dagger Android injector for AccountsTabFragment, built per instance by the nested Factory.
 */
package app.di.fragments;

import accounts.AccountsTabFragment;

import dagger.android.AndroidInjector;

public interface DetailsSubcomponent extends AndroidInjector<AccountsTabFragment> {

    interface Factory extends AndroidInjector.Factory<AccountsTabFragment> {
    }

}
