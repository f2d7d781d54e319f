/*
 * Supplies a new BankLinkViewModel on each get(), built from the Application and the AppState
 * Store, both resolved from their providers at that moment.
 */
package app.injection.core;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class CoreServicesFactory implements Factory<BankLinkViewModel> {

    private final Provider<Application> application;

    private final Provider<Store<AppState>> store;

    public CoreServicesFactory(Provider<Application> application, Provider<Store<AppState>> store) {
        this.application = application;
        this.store = store;
    }

    public static CoreServicesFactory create(Provider<Application> application, Provider<Store<AppState>> store) {
        return new CoreServicesFactory(application, store);
    }

    /**
     * Builds the view model from values already in hand, the application first, then the store.
     */
    public static BankLinkViewModel newInstance(Application application, Store<AppState> store) {
        return new BankLinkViewModel(application, store);
    }

    @Override
    public BankLinkViewModel get() {
        // The application provider is resolved before the store provider.
        return newInstance(application.get(), store.get());
    }
}
