/*
 * Dagger Android injector for AccountAndRoutingFragment; its nested Factory makes an injector for
 * one given fragment instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;

import dagger.android.AndroidInjector;

public interface AccountAndRoutingFragmentSubcomponent extends AndroidInjector<AccountAndRoutingFragment> {

    interface Factory extends AndroidInjector.Factory<AccountAndRoutingFragment> {
    }
}
