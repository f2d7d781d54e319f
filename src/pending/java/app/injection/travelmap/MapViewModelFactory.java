package app.injection.travelmap;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Each get() reads both fields again and builds a new StoreSubscriberViewModel; no instance is
 * kept here.
 */
public final class MapViewModelFactory implements d<StoreSubscriberViewModel> {
    private final a_2<Store<AppState>> storeProvider;

    private final a_2<Application> applicationProvider;

    public MapViewModelFactory(a_2<Store<AppState>> storeProvider,
                                    a_2<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreSubscriberViewModel get() {
        return newInstance(storeProvider.get(), applicationProvider.get());
    }

    public static MapViewModelFactory create(a_2<Store<AppState>> storeProvider,
                                                  a_2<Application> applicationProvider) {
        return new MapViewModelFactory(storeProvider, applicationProvider);
    }

    /**
     * Passes both arguments through unchecked, so null handling is left to the
     * StoreSubscriberViewModel constructor.
     */
    public static StoreSubscriberViewModel newInstance(Store<AppState> store, Application application) {
        return new StoreSubscriberViewModel(store, application);
    }
}
