/*
 * Builds AccountAndRoutingViewModel instances from a provider of the app-state Store and one of
 * the Application. get() defers to provideInstance, which reads both providers and calls the
 * constructor, so each get() returns a new view model rather than a cached one.
 */
package com.solsaren.client.ui.main.bank.account;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class AccountAndRoutingViewModel_Factory implements Factory<AccountAndRoutingViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public AccountAndRoutingViewModel_Factory(Provider<Store<AppState>> storeProvider,
            Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountAndRoutingViewModel get() {
        return provideInstance(storeProvider, applicationProvider);
    }

    public static AccountAndRoutingViewModel provideInstance(Provider<Store<AppState>> storeProvider,
            Provider<Application> applicationProvider) {
        // The store is fetched before the application and both are passed in the constructor's
        // order, store then application.
        return new AccountAndRoutingViewModel(storeProvider.get(), applicationProvider.get());
    }

    public static AccountAndRoutingViewModel_Factory create(Provider<Store<AppState>> storeProvider,
            Provider<Application> applicationProvider) {
        return new AccountAndRoutingViewModel_Factory(storeProvider, applicationProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold both values.
     */
    public static AccountAndRoutingViewModel newAccountAndRoutingViewModel(Store<AppState> store,
            Application application) {
        return new AccountAndRoutingViewModel(store, application);
    }
}
