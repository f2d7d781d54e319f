package app.location3;

import dosh.core.arch.utils.LocationUtils;

import je.a_2;

import rx.k_2;

import analytics.LocationTracker;

import app.gateway.AccountApi;

import wd.d;

/**
 * Builds a new LocationPermissionMiddleware on each get() from the four held fields, passed in the
 * order scheduler, utils, tracker, settings.
 */
public final class ServiceFactory implements d<LocationPermissionMiddleware> {

    private final a_2<k_2> schedulerProvider;

    private final a_2<LocationUtils> locationUtilsProvider;

    private final a_2<LocationTracker> serviceProvider;

    private final a_2<AccountApi> settingsProvider;

    public ServiceFactory(a_2<k_2> schedulerProvider, a_2<LocationUtils> locationUtilsProvider, a_2<LocationTracker> serviceProvider, a_2<AccountApi> settingsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory create(a_2<k_2> schedulerProvider, a_2<LocationUtils> locationUtilsProvider, a_2<LocationTracker> serviceProvider, a_2<AccountApi> settingsProvider) {
        return new ServiceFactory(schedulerProvider, locationUtilsProvider, serviceProvider, settingsProvider);
    }

    public static LocationPermissionMiddleware newInstance(k_2 scheduler, LocationUtils utils, LocationTracker tracker, AccountApi settings) {
        return new LocationPermissionMiddleware(scheduler, utils, tracker, settings);
    }

    @Override
    public LocationPermissionMiddleware get() {
        // serviceProvider supplies the LocationTracker and settingsProvider the AccountApi.
        // Despite the field names, this argument order must match newInstance.
        return newInstance(schedulerProvider.get(), locationUtilsProvider.get(), serviceProvider.get(), settingsProvider.get());
    }
}
