/*
 * Fills the analytics and viewModelFactory fields of an AccountAndRoutingFragment from two
 * providers. injectMembers reads a value from each provider on every call, analytics first and
 * then the view-model factory, and hands each value to its static setter. Callers that already
 * hold the values can use the setters directly, without a provider.
 */
package app.bank;

import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.di.factories.ViewModelFactory;

import analytics.AccountsAndCardsAnalytics;

public final class AccountRoutingFragmentInjector implements MembersInjector<AccountAndRoutingFragment> {
    private final Provider<AccountsAndCardsAnalytics> accountsAndCardsAnalyticsProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public AccountRoutingFragmentInjector(Provider<AccountsAndCardsAnalytics> accountsAndCardsAnalyticsProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.accountsAndCardsAnalyticsProvider = accountsAndCardsAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AccountAndRoutingFragment instance) {
        // The provider is queried on each injection and nothing is cached here, so whether the
        // fragment gets a shared or a new object depends on the provider.
        injectAccountsAndCardsAnalytics(instance, accountsAndCardsAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAccountsAndCardsAnalytics(final AccountAndRoutingFragment instance, final AccountsAndCardsAnalytics accountsAndCardsAnalytics) {
        instance.analytics = accountsAndCardsAnalytics;
    }
    public static void injectViewModelFactory(final AccountAndRoutingFragment instance, final ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
