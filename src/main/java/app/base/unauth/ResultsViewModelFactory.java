/*
 * Builds a TravelViewModel from the app's redux Store of AppState and the Application as a Dagger
 * Factory. get resolves both providers on each call and hands the values to the static provide.
 * provide calls the constructor, so every get returns a new view model rather than a shared one.
 */
package app.base.unauth;

import android.app.Application;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class ResultsViewModelFactory implements Factory<TravelViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public ResultsViewModelFactory(Provider<Store<AppState>> storeProvider,
            Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ResultsViewModelFactory create(Provider<Store<AppState>> storeProvider,
            Provider<Application> applicationProvider) {
        return new ResultsViewModelFactory(storeProvider, applicationProvider);
    }

    /**
     * Passes the store first and the application second, in the order the TravelViewModel
     * constructor takes them.
     */
    public static TravelViewModel provide(Store<AppState> store, Application application) {
        return new TravelViewModel(store, application);
    }

    @Override
    public TravelViewModel get() {
        return provide(storeProvider.get(), applicationProvider.get());
    }
}
