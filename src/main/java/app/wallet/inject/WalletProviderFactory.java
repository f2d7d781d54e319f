/*
 * Builds WalletViewModel instances from providers of the app state store, TransferAnalytics and
 * the Application. get reads each provider and passes the values to newInstance, which calls the
 * constructor. create wraps the constructor for callers that hold only providers.
 */
package app.wallet.inject;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import analytics.events.TransferAnalytics;
import javax.inject.Provider;
import dagger.internal.Factory;
import redux.Store;

public final class WalletProviderFactory implements Factory<WalletViewModel> {


    private final Provider<Store<AppState>> storeProvider;
    /**
     * Named walletServiceProvider, but it supplies the TransferAnalytics that becomes the view
     * model's second argument.
     */
    private final Provider<TransferAnalytics> walletServiceProvider;
    private final Provider<Application> applicationProvider;

    public WalletProviderFactory(
        Provider<Store<AppState>> storeProvider,
        Provider<TransferAnalytics> walletServiceProvider,
        Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.applicationProvider = applicationProvider;
    }


    public static WalletProviderFactory create(Provider<Store<AppState>> storeProvider,
                                               Provider<TransferAnalytics> walletServiceProvider,
                                               Provider<Application> applicationProvider) {
        return new WalletProviderFactory(storeProvider, walletServiceProvider, applicationProvider);
    }

    /**
     * Lets a caller that already holds all three values build the view model without any provider.
     */
    public static WalletViewModel newInstance(Store<AppState> appState,
                                              TransferAnalytics transferEventLogger,
                                              Application application) {
        return new WalletViewModel(appState, transferEventLogger, application);
    }

    @Override
    public WalletViewModel get() {
        // Makes a new WalletViewModel on each call, reading the providers in the constructor's
        // argument order: store, analytics, application.
        return newInstance(storeProvider.get(), walletServiceProvider.get(), applicationProvider.get());
    }
}
