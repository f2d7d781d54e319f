package app.injection.travelmap;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Each get() reads both fields again and builds a new TravelViewModel; no instance is kept here.
 */
public final class PropertyViewModelFactory implements d<TravelViewModel> {
    private final a_2<Store<AppState>> storeProvider;

    private final a_2<Application> applicationProvider;

    public PropertyViewModelFactory(a_2<Store<AppState>> storeProvider,
                                    a_2<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TravelViewModel get() {
        return newInstance(storeProvider.get(), applicationProvider.get());
    }

    public static PropertyViewModelFactory create(a_2<Store<AppState>> storeProvider,
                                                  a_2<Application> applicationProvider) {
        return new PropertyViewModelFactory(storeProvider, applicationProvider);
    }

    /**
     * Passes both arguments through unchecked, so null handling is left to the TravelViewModel
     * constructor.
     */
    public static TravelViewModel newInstance(Store<AppState> store, Application application) {
        return new TravelViewModel(store, application);
    }
}
