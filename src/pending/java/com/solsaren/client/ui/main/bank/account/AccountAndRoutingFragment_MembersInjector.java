/*
 * Injects a WalletWizardManager, the event bus, an AccountsAnalyticsService and the app's
 * ViewModelFactory into an AccountAndRoutingFragment. Four providers are kept from construction.
 * injectMembers asks each for a value and hands it to the matching static setter, which assigns
 * the fragment field directly. Those assignments need the fields to be reachable from this
 * package, so they cannot be private.
 */
package com.solsaren.client.ui.main.bank.account;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountAndRoutingFragment_MembersInjector implements MembersInjector<AccountAndRoutingFragment> {
    private final Provider<WalletWizardManager> walletWizardManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider;

    /**
     * Declared as the app's ViewModelFactory rather than ViewModelProvider.Factory, so the binding
     * must supply that exact type.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public AccountAndRoutingFragment_MembersInjector(Provider<WalletWizardManager> walletWizardManagerProvider,
            Provider<EventBus> eventBusProvider, Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.walletWizardManagerProvider = walletWizardManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountsAnalyticsServiceProvider = accountsAnalyticsServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns the MembersInjector interface rather than the concrete class, giving the same object
     * the public constructor would build.
     */
    public static MembersInjector<AccountAndRoutingFragment> create(
            Provider<WalletWizardManager> walletWizardManagerProvider, Provider<EventBus> eventBusProvider,
            Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new AccountAndRoutingFragment_MembersInjector(walletWizardManagerProvider, eventBusProvider,
                accountsAnalyticsServiceProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AccountAndRoutingFragment instance) {
        // Dependencies are fetched and set one at a time in declared order; nothing checks the
        // values, so a provider returning null leaves that field null.
        injectWalletWizardManager(instance, walletWizardManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectAccountsAnalyticsService(instance, accountsAnalyticsServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectWalletWizardManager(AccountAndRoutingFragment instance,
            WalletWizardManager walletWizardManager) {
        instance.walletWizardManager = walletWizardManager;
    }

    public static void injectEventBus(AccountAndRoutingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAccountsAnalyticsService(AccountAndRoutingFragment instance,
            AccountsAnalyticsService accountsAnalyticsService) {
        instance.accountsAnalyticsService = accountsAnalyticsService;
    }

    public static void injectViewModelFactory(AccountAndRoutingFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
