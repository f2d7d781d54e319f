/*
 * Creates PelmeNoViewModel instances for Dagger from six dependencies: the Application, the
 * AppState Store, a NotificationHelper, LocationUtils, a CaeEventTracker and a BrazeClient. Each
 * get() resolves all six Providers and calls the static provide. A new view model is built every
 * time, and dependencies are shared between view models only if a Provider returns a shared
 * object.
 */
package app.pelmeno;

import android.app.Application;

import dosh.core.analytics.BrazeClient;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.redux.appstate.AppState;

import analytics.cae.CaeEventTracker;

import app.support.NotificationHelper;

import redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelmeNoViewModel on each get(). apiProvider supplies the
 * NotificationHelper, which is passed as apiService, and configProvider supplies the
 * CaeEventTracker.
 */
public final class AppComponentFactory implements Factory<PelmeNoViewModel> {

    private final Provider<Application> applicationProvider;

    private final Provider<Store<AppState>> stateProvider;

    private final Provider<NotificationHelper> apiProvider;

    private final Provider<LocationUtils> locationUtilsProvider;

    private final Provider<CaeEventTracker> configProvider;

    private final Provider<BrazeClient> brazeProvider;

    public AppComponentFactory(Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider, Provider<NotificationHelper> apiProvider, Provider<LocationUtils> locationUtilsProvider, Provider<CaeEventTracker> configProvider, Provider<BrazeClient> brazeProvider) {
        this.applicationProvider = applicationProvider;
        this.stateProvider = stateProvider;
        this.apiProvider = apiProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.configProvider = configProvider;
        this.brazeProvider = brazeProvider;
    }

    public static AppComponentFactory create(Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider, Provider<NotificationHelper> apiProvider, Provider<LocationUtils> locationUtilsProvider, Provider<CaeEventTracker> configProvider, Provider<BrazeClient> brazeProvider) {
        return new AppComponentFactory(applicationProvider, stateProvider, apiProvider, locationUtilsProvider, configProvider, brazeProvider);
    }

    /**
     * provide is static and needs no factory instance. It passes the six values straight to the
     * constructor in the same order and checks none of them for null.
     */
    public static PelmeNoViewModel provide(Application application, Store<AppState> store, NotificationHelper apiService, LocationUtils locationUtils, CaeEventTracker caeEventTracker, BrazeClient brazeClient) {
        return new PelmeNoViewModel(application, store, apiService, locationUtils, caeEventTracker, brazeClient);
    }

    @Override
    public PelmeNoViewModel get() {
        // All six parameter types differ, so a swapped argument fails to compile. The
        // Provider.get() calls run left to right, in constructor order.
        return provide(applicationProvider.get(), stateProvider.get(), apiProvider.get(), locationUtilsProvider.get(), configProvider.get(), brazeProvider.get());
    }
}
