package app.injection.ui;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Every get() resolves the application, then the store, and constructs a new
 * PersonalInfoViewModel; no instance is reused here.
 */
public final class AppViewModelFactory implements d<PersonalInfoViewModel> {

    private final a_2<Application> applicationProvider;
    private final a_2<Store<AppState>> storeProvider;

    public AppViewModelFactory(a_2<Application> applicationProvider, a_2<Store<AppState>> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    public static AppViewModelFactory create(a_2<Application> applicationProvider, a_2<Store<AppState>> storeProvider) {
        return new AppViewModelFactory(applicationProvider, storeProvider);
    }

    /**
     * Usable without providers when both dependencies are already at hand.
     */
    public static PersonalInfoViewModel newInstance(Application application, Store<AppState> store) {
        return new PersonalInfoViewModel(application, store);
    }

    @Override
    public PersonalInfoViewModel get() {
        return newInstance(applicationProvider.get(), storeProvider.get());
    }
}
