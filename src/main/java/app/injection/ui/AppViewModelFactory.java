/*
 * Builds a PersonalInfoViewModel from an Application and a Store<AppState>. get() resolves both
 * providers on every call and hands the values to newInstance, so each call yields a new view
 * model.
 */
package app.injection.ui;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class AppViewModelFactory implements Factory<PersonalInfoViewModel> {

    private final Provider<Application> applicationProvider;
    private final Provider<Store<AppState>> storeProvider;

    public AppViewModelFactory(Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    public static AppViewModelFactory create(Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
        return new AppViewModelFactory(applicationProvider, storeProvider);
    }

    /**
     * Builds the view model from ready values, bypassing the providers; get() delegates here.
     */
    public static PersonalInfoViewModel newInstance(Application application, Store<AppState> store) {
        return new PersonalInfoViewModel(application, store);
    }

    @Override
    public PersonalInfoViewModel get() {
        return newInstance(applicationProvider.get(), storeProvider.get());
    }
}
