/*
 * Supplies a PushNotificationAnalyticsService, which the module builds in its landingEventLogger
 * method. get() hands the stored module and the DAO and credentials providers to provideInstance.
 * provideInstance resolves both and calls proxyLandingEventLogger, which rejects a null result
 * from the module. Parameters follow the order DAO first, then credentials.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.PushNotificationAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_LandingEventLoggerFactory
implements Factory<PushNotificationAnalyticsService> {
    /**
     * Receiver for landingEventLogger; the factory calls it once per get().
     */
    private final ApplicationModule module;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

    /**
     * Only stores references, so constructing the factory has no side effects on its dependencies.
     */
    public ApplicationModule_LandingEventLoggerFactory(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        this.module = applicationModule;
        this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
        this.cachingCredentialsProvider = cachingCredentialsProvider;
    }

    @Override
    public PushNotificationAnalyticsService get() {
        // A new call to the module method follows on each invocation, since no result is kept.
        return ApplicationModule_LandingEventLoggerFactory.provideInstance(this.module, this.analyticsProvidersDAOProvider, this.cachingCredentialsProvider);
    }

    public static PushNotificationAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        // Queries the DAO provider first and the credentials provider second, once each per call.
        return ApplicationModule_LandingEventLoggerFactory.proxyLandingEventLogger(applicationModule, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
    }

    public static ApplicationModule_LandingEventLoggerFactory create(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        // Creates a new factory; the arguments are passed through unchanged.
        return new ApplicationModule_LandingEventLoggerFactory(applicationModule, analyticsProvidersDAOProvider, cachingCredentialsProvider);
    }

    public static PushNotificationAnalyticsService proxyLandingEventLogger(ApplicationModule applicationModule, AnalyticsProvidersDAO analyticsProvidersDAO, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
        // A null from landingEventLogger is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(applicationModule.landingEventLogger(analyticsProvidersDAO, cognitoCachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
