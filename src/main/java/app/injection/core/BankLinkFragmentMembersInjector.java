/*
 * Static setters that each assign one dependency to a BankLinkFragment field; the class keeps no
 * state, so callers choose which setters to run.
 */
package app.injection.core;

import analytics.AccountsAndCardsAnalytics;
import app.di.factories.ViewModelFactory;
import app.ui.dialogs.ErrorMessageHandler;
import com.solsaren.client.ui.main.bank.link.BankLinkFragment;

import dagger.MembersInjector;

public final class BankLinkFragmentMembersInjector {

    /**
     * Stores the AccountsAndCardsAnalytics in accountsAnalyticsService.
     */
    public static void injectAnalytics(BankLinkFragment instance, AccountsAndCardsAnalytics accountsAnalyticsService) {
        instance.accountsAnalyticsService = accountsAnalyticsService;
    }

    public static void injectUiErrorHandler(BankLinkFragment instance, ErrorMessageHandler uiErrorHandler) {
        instance.uiErrorHandler = uiErrorHandler;
    }

    /**
     * Assigns the ViewModelFactory to the viewModelFactory field.
     */
    public static void injectViewModelFactory(BankLinkFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
