package app.pelmeno;

import android.app.Application;

import dosh.core.analytics.BrazeClient;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.redux.appstate.AppState;

import analytics.cae.CaeEventTracker;

import app.support.NotificationHelper;

import redux.Store;

import wd.d;

import je.a_2;

/**
 * Builds a new PelmeNoViewModel on each get(). apiProvider supplies the
 * NotificationHelper, which is passed as apiService, and configProvider supplies the
 * CaeEventTracker.
 */
public final class AppComponentFactory implements d<PelmeNoViewModel> {

    private final a_2<Application> applicationProvider;

    private final a_2<Store<AppState>> stateProvider;

    private final a_2<NotificationHelper> apiProvider;

    private final a_2<LocationUtils> locationUtilsProvider;

    private final a_2<CaeEventTracker> configProvider;

    private final a_2<BrazeClient> brazeProvider;

    public AppComponentFactory(a_2<Application> applicationProvider, a_2<Store<AppState>> stateProvider, a_2<NotificationHelper> apiProvider, a_2<LocationUtils> locationUtilsProvider, a_2<CaeEventTracker> configProvider, a_2<BrazeClient> brazeProvider) {
        this.applicationProvider = applicationProvider;
        this.stateProvider = stateProvider;
        this.apiProvider = apiProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.configProvider = configProvider;
        this.brazeProvider = brazeProvider;
    }

    public static AppComponentFactory create(a_2<Application> applicationProvider, a_2<Store<AppState>> stateProvider, a_2<NotificationHelper> apiProvider, a_2<LocationUtils> locationUtilsProvider, a_2<CaeEventTracker> configProvider, a_2<BrazeClient> brazeProvider) {
        return new AppComponentFactory(applicationProvider, stateProvider, apiProvider, locationUtilsProvider, configProvider, brazeProvider);
    }

    public static PelmeNoViewModel provide(Application application, Store<AppState> store, NotificationHelper apiService, LocationUtils locationUtils, CaeEventTracker caeEventTracker, BrazeClient brazeClient) {
        return new PelmeNoViewModel(application, store, apiService, locationUtils, caeEventTracker, brazeClient);
    }

    @Override
    public PelmeNoViewModel get() {
        // The argument order must match provide and the view model constructor: application,
        // store, helper, location utils, tracker, Braze client. The field names do not follow the
        // parameter names.
        return provide(applicationProvider.get(), stateProvider.get(), apiProvider.get(), locationUtilsProvider.get(), configProvider.get(), brazeProvider.get());
    }
}
