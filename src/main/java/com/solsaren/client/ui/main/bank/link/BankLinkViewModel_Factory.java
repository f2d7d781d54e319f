/*
 * Supplies BankLinkViewModel objects: it holds providers for the Application and the app-state
 * Store, and get() goes through the static provideInstance, which fetches one of each and
 * constructs a new view model on every call.
 */
package com.solsaren.client.ui.main.bank.link;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class BankLinkViewModel_Factory implements Factory<BankLinkViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<Store<AppState>> storeProvider;

    public BankLinkViewModel_Factory(Provider<Application> applicationProvider,
            Provider<Store<AppState>> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public BankLinkViewModel get() {
        return provideInstance(applicationProvider, storeProvider);
    }

    public static BankLinkViewModel provideInstance(Provider<Application> applicationProvider,
            Provider<Store<AppState>> storeProvider) {
        // Unlike the account view model's factory, arguments here go application first, then
        // store, matching this constructor.
        return new BankLinkViewModel(applicationProvider.get(), storeProvider.get());
    }

    public static BankLinkViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<Store<AppState>> storeProvider) {
        return new BankLinkViewModel_Factory(applicationProvider, storeProvider);
    }

    /**
     * Builds from values already in hand, bypassing both providers.
     */
    public static BankLinkViewModel newBankLinkViewModel(Application application, Store<AppState> store) {
        return new BankLinkViewModel(application, store);
    }
}
