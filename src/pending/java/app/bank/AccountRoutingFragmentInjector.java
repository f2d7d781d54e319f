package app.bank;

import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;

import dagger.MembersInjector;

import app.di.factories.ViewModelFactory;

import analytics.AccountsAndCardsAnalytics;

/**
 * Both setters write the fragment's fields directly, so those fields must stay public while the
 * fragment lives in another package.
 */
public final class AccountRoutingFragmentInjector implements MembersInjector<AccountAndRoutingFragment> {
    public static void injectAccountsAndCardsAnalytics(final AccountAndRoutingFragment instance, final AccountsAndCardsAnalytics accountsAndCardsAnalytics) {
        instance.accountsAndCardsAnalytics = accountsAndCardsAnalytics;
    }
    public static void injectViewModelFactory(final AccountAndRoutingFragment instance, final ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
