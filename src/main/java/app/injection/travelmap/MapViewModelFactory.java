/*
 * Supplies StoreSubscriberViewModel instances through Dagger's Factory interface. The
 * Store<AppState> and Application providers are held from construction, and each get() resolves
 * both and hands them to the static newInstance, which is the single place the view model is
 * constructed. create wraps the constructor for callers that prefer a static entry point.
 */
package app.injection.travelmap;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class MapViewModelFactory implements Factory<StoreSubscriberViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public MapViewModelFactory(Provider<Store<AppState>> storeProvider,
                                    Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreSubscriberViewModel get() {
        // Nothing is cached here: every call asks both providers again and builds a fresh
        // StoreSubscriberViewModel.
        return newInstance(storeProvider.get(), applicationProvider.get());
    }

    public static MapViewModelFactory create(Provider<Store<AppState>> storeProvider,
                                                  Provider<Application> applicationProvider) {
        return new MapViewModelFactory(storeProvider, applicationProvider);
    }

    public static StoreSubscriberViewModel newInstance(Store<AppState> store, Application application) {
        return new StoreSubscriberViewModel(store, application);
    }
}
