package app.injection.core;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

/**
 * Builds a new BankLinkViewModel on each get(), resolving the application provider before the
 * store provider.
 */
public final class CoreServicesFactory implements Factory<BankLinkViewModel> {

    private final Provider<Application> application;

    private final Provider<g_2<AppState>> store;

    public CoreServicesFactory(Provider<Application> application, Provider<g_2<AppState>> store) {
        this.application = application;
        this.store = store;
    }

    public static CoreServicesFactory create(Provider<Application> application, Provider<g_2<AppState>> store) {
        return new CoreServicesFactory(application, store);
    }

    public static BankLinkViewModel newInstance(Application application, g_2<AppState> store) {
        return new BankLinkViewModel(application, store);
    }

    @Override
    public BankLinkViewModel get() {
        return newInstance(application.get(), store.get());
    }
}
