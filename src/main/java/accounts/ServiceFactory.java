/*
 * Builds AccountsTabViewModel instances for Dagger from the Application and the AppState store,
 * which stay behind Providers until get is called; newInstance can also be called directly with
 * ready values.
 */
package accounts;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.Store;

public final class ServiceFactory implements Factory<AccountsTabViewModel> {
    private final Provider<Application> application;

    private final Provider<Store<AppState>> store;

    public ServiceFactory(Provider<Application> application, Provider<Store<AppState>> store) {
        this.application = application;
        this.store = store;
    }

    public static ServiceFactory create(Provider<Application> application,
            Provider<Store<AppState>> store) {
        return new ServiceFactory(application, store);
    }

    public static AccountsTabViewModel newInstance(Application application, Store<AppState> store) {
        return new AccountsTabViewModel(application, store);
    }

    /**
     * Each call resolves both providers again and returns a new AccountsTabViewModel; nothing is
     * cached here.
     */
    @Override
    public AccountsTabViewModel get() {
        return newInstance(application.get(), store.get());
    }
}
