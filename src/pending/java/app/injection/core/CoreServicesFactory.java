package app.injection.core;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Builds a new BankLinkViewModel on each get(), resolving the application provider before the
 * store provider.
 */
public final class CoreServicesFactory implements d<BankLinkViewModel> {

    private final a_2<Application> application;

    private final a_2<Store<AppState>> store;

    public CoreServicesFactory(a_2<Application> application, a_2<Store<AppState>> store) {
        this.application = application;
        this.store = store;
    }

    public static CoreServicesFactory create(a_2<Application> application, a_2<Store<AppState>> store) {
        return new CoreServicesFactory(application, store);
    }

    public static BankLinkViewModel newInstance(Application application, Store<AppState> store) {
        return new BankLinkViewModel(application, store);
    }

    @Override
    public BankLinkViewModel get() {
        return newInstance(application.get(), store.get());
    }
}
