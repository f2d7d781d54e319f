/*
 * Supplies a BankLinkFragment with five collaborators: the event bus, a WalletWizardManager, a
 * UiErrorHandler, an AccountsAnalyticsService and the app's ViewModelFactory. Each comes from its
 * own provider held by the injector. injectMembers walks them in declaration order, fetching one
 * value per provider and passing it to a static setter that writes the field, so the fragment's
 * dependencies are present only after that call returns.
 */
package com.solsaren.client.ui.main.bank.link;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BankLinkFragment_MembersInjector implements MembersInjector<BankLinkFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<WalletWizardManager> walletWizardManagerProvider;

    /**
     * This is the same UiErrorHandler type the email verification modal receives, but here it is
     * stored in a field named uiErrorHandler rather than errorHandler.
     */
    private final Provider<UiErrorHandler> uiErrorHandlerProvider;

    private final Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public BankLinkFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<WalletWizardManager> walletWizardManagerProvider,
            Provider<UiErrorHandler> uiErrorHandlerProvider,
            Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.walletWizardManagerProvider = walletWizardManagerProvider;
        this.uiErrorHandlerProvider = uiErrorHandlerProvider;
        this.accountsAnalyticsServiceProvider = accountsAnalyticsServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BankLinkFragment> create(Provider<EventBus> eventBusProvider,
            Provider<WalletWizardManager> walletWizardManagerProvider,
            Provider<UiErrorHandler> uiErrorHandlerProvider,
            Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        // Argument order must match the constructor's parameter order; the five providers have
        // distinct generic types, so a swap fails to compile rather than miswiring.
        return new BankLinkFragment_MembersInjector(eventBusProvider, walletWizardManagerProvider, uiErrorHandlerProvider, accountsAnalyticsServiceProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BankLinkFragment instance) {
        // Every call makes a fresh get(), so whether two fragments share the same bus or handler
        // depends on how each provider is bound, not on this injector.
        injectEventBus(instance, eventBusProvider.get());
        injectWalletWizardManager(instance, walletWizardManagerProvider.get());
        injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
        injectAccountsAnalyticsService(instance, accountsAnalyticsServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectEventBus(BankLinkFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectWalletWizardManager(BankLinkFragment instance,
            WalletWizardManager walletWizardManager) {
        instance.walletWizardManager = walletWizardManager;
    }

    /**
     * Like the other setters, it writes the given reference even if it is null, and returns
     * nothing.
     */
    public static void injectUiErrorHandler(BankLinkFragment instance, UiErrorHandler uiErrorHandler) {
        instance.uiErrorHandler = uiErrorHandler;
    }

    public static void injectAccountsAnalyticsService(BankLinkFragment instance,
            AccountsAnalyticsService accountsAnalyticsService) {
        instance.accountsAnalyticsService = accountsAnalyticsService;
    }

    public static void injectViewModelFactory(BankLinkFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
