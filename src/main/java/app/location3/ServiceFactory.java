/*
 * Builds a new LocationPermissionMiddleware on every get() from a Scheduler, LocationUtils,
 * LocationTracker and AccountApi, each fetched from its Provider at call time. It calls the
 * constructor directly through newInstance rather than going through a module, and it checks
 * neither the arguments nor the result for null.
 */
package app.location3;

import dosh.core.arch.utils.LocationUtils;

import javax.inject.Provider;

import rx.Scheduler;

import analytics.LocationTracker;

import app.gateway.AccountApi;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<LocationPermissionMiddleware> {

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<LocationUtils> locationUtilsProvider;

    private final Provider<LocationTracker> serviceProvider;

    private final Provider<AccountApi> settingsProvider;

    public ServiceFactory(Provider<Scheduler> schedulerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<LocationTracker> serviceProvider, Provider<AccountApi> settingsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory create(Provider<Scheduler> schedulerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<LocationTracker> serviceProvider, Provider<AccountApi> settingsProvider) {
        return new ServiceFactory(schedulerProvider, locationUtilsProvider, serviceProvider, settingsProvider);
    }

    /**
     * Arguments go to the constructor in this exact order, so the tracker from serviceProvider and
     * the AccountApi from settingsProvider fill the third and fourth slots.
     */
    public static LocationPermissionMiddleware newInstance(Scheduler scheduler, LocationUtils utils, LocationTracker tracker, AccountApi settings) {
        return new LocationPermissionMiddleware(scheduler, utils, tracker, settings);
    }

    @Override
    public LocationPermissionMiddleware get() {
        return newInstance(schedulerProvider.get(), locationUtilsProvider.get(), serviceProvider.get(), settingsProvider.get());
    }
}
