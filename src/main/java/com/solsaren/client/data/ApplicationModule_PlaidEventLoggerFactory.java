/*
 * Supplies a PlaidAnalyticsService by resolving a CognitoCachingCredentialsProvider and an
 * AnalyticsProvidersDAO and passing them to ApplicationModule.plaidEventLogger. As in the GalneRix
 * factory, credentials come before the DAO in every signature. The call path runs from get() to
 * provideInstance, which resolves both providers, and on to proxyPlaidEventLogger, which
 * null-checks the module result.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PlaidEventLoggerFactory
implements Factory<PlaidAnalyticsService> {
    /**
     * Receiver of plaidEventLogger, reused across calls.
     */
    private final ApplicationModule module;
    /**
     * Listed before the DAO provider, matching the module method's parameter order.
     */
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

    /**
     * Takes credentials before DAO; callers copying argument order from the Offers or Landing
     * factory must swap it.
     */
    public ApplicationModule_PlaidEventLoggerFactory(ApplicationModule applicationModule, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
        this.module = applicationModule;
        this.cachingCredentialsProvider = cachingCredentialsProvider;
        this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    }

    @Override
    public PlaidAnalyticsService get() {
        // Each call repeats the whole chain; no result is held.
        return ApplicationModule_PlaidEventLoggerFactory.provideInstance(this.module, this.cachingCredentialsProvider, this.analyticsProvidersDAOProvider);
    }

    public static PlaidAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
        // The credentials provider is queried before the DAO provider on every call.
        return ApplicationModule_PlaidEventLoggerFactory.proxyPlaidEventLogger(applicationModule, cachingCredentialsProvider.get(), analyticsProvidersDAOProvider.get());
    }

    public static ApplicationModule_PlaidEventLoggerFactory create(ApplicationModule applicationModule, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
        // Returns a new factory wrapping the given arguments.
        return new ApplicationModule_PlaidEventLoggerFactory(applicationModule, cachingCredentialsProvider, analyticsProvidersDAOProvider);
    }

    public static PlaidAnalyticsService proxyPlaidEventLogger(ApplicationModule applicationModule, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider, AnalyticsProvidersDAO analyticsProvidersDAO) {
        // Throws a NullPointerException with this message if plaidEventLogger returns null.
        return Preconditions.checkNotNull(applicationModule.plaidEventLogger(cognitoCachingCredentialsProvider, analyticsProvidersDAO), "Cannot return null from a non-@Nullable @Provides method");
    }
}
