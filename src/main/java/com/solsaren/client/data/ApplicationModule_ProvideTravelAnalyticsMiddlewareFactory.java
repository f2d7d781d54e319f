/*
 * Supplies a TravelAnalyticsMiddleware from ApplicationModule.provideTravelAnalyticsMiddleware,
 * fed with a TravelAnalyticsService and an AuthenticationController. The factory stores the module
 * and two providers. get() passes them to provideInstance, which resolves both, the service first,
 * and calls the proxy. A null return from the module becomes a NullPointerException with a fixed
 * message. No instance is cached here, so every get() calls into the module.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.TravelAnalyticsService;
import com.solsaren.client.arch.redux.travel.TravelAnalyticsMiddleware;
import com.solsaren.client.controllers.AuthenticationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory implements Factory<TravelAnalyticsMiddleware> {
    private final ApplicationModule module;
    private final Provider<TravelAnalyticsService> travelAnalyticsServiceProvider;
    /**
     * Kept as a Provider, so the AuthenticationController is fetched on every get() rather than
     * once when the factory is made.
     */
    private final Provider<AuthenticationController> authenticationControllerProvider;

    public ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory(ApplicationModule module, Provider<TravelAnalyticsService> travelAnalyticsServiceProvider, Provider<AuthenticationController> authenticationControllerProvider) {
        this.module = module;
        this.travelAnalyticsServiceProvider = travelAnalyticsServiceProvider;
        this.authenticationControllerProvider = authenticationControllerProvider;
    }

    @Override
    public TravelAnalyticsMiddleware get() {
        return provideInstance(this.module, this.travelAnalyticsServiceProvider, this.authenticationControllerProvider);
    }

    public static TravelAnalyticsMiddleware provideInstance(ApplicationModule module, Provider<TravelAnalyticsService> travelAnalyticsServiceProvider, Provider<AuthenticationController> authenticationControllerProvider) {
        // The service provider is resolved before the controller provider, because Java evaluates
        // arguments left to right. If the service lookup throws, the controller is never
        // requested.
        return proxyProvideTravelAnalyticsMiddleware(module, travelAnalyticsServiceProvider.get(), authenticationControllerProvider.get());
    }

    public static ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory create(ApplicationModule module, Provider<TravelAnalyticsService> travelAnalyticsServiceProvider, Provider<AuthenticationController> authenticationControllerProvider) {
        // Only stores the arguments in a new factory; no provider is touched until get() is
        // called.
        return new ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory(module, travelAnalyticsServiceProvider, authenticationControllerProvider);
    }

    public static TravelAnalyticsMiddleware proxyProvideTravelAnalyticsMiddleware(ApplicationModule instance, TravelAnalyticsService travelAnalyticsService, AuthenticationController authenticationController) {
        // The check runs after the module method returns, so any exception thrown inside that
        // method passes through unchanged.
        return Preconditions.checkNotNull(instance.provideTravelAnalyticsMiddleware(travelAnalyticsService, authenticationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
