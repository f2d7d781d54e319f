/*
 * Supplies a DoshboardAnalyticsService to Dagger by delegating to
 * ApplicationModule.doshboardEventLogger. get() forwards the stored module and two providers to
 * the static provideInstance. That method resolves an AnalyticsProvidersDAO and a
 * CognitoCachingCredentialsProvider and passes the concrete values to proxyDoshboardEventLogger.
 * The proxy calls the module and rejects a null result. create takes the same three arguments as
 * the constructor, and the static methods can build the service without a factory instance.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.DoshboardAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DoshboardEventLoggerFactory
implements Factory<DoshboardAnalyticsService> {
    /**
     * Module whose doshboardEventLogger method does the actual construction; it is reused for
     * every get().
     */
    private final ApplicationModule module;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

    /**
     * Only stores its arguments; no provider is queried until get() runs.
     */
    public ApplicationModule_DoshboardEventLoggerFactory(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        this.module = applicationModule;
        this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
        this.cachingCredentialsProvider = cachingCredentialsProvider;
    }

    @Override
    public DoshboardAnalyticsService get() {
        // Nothing is cached here, so each call runs the module method again and asks both
        // providers again.
        return ApplicationModule_DoshboardEventLoggerFactory.provideInstance(this.module, this.analyticsProvidersDAOProvider, this.cachingCredentialsProvider);
    }

    public static DoshboardAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        // Java evaluates arguments left to right, so the DAO provider is queried before the
        // credentials provider on every call.
        return ApplicationModule_DoshboardEventLoggerFactory.proxyDoshboardEventLogger(applicationModule, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
    }

    public static ApplicationModule_DoshboardEventLoggerFactory create(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        return new ApplicationModule_DoshboardEventLoggerFactory(applicationModule, analyticsProvidersDAOProvider, cachingCredentialsProvider);
    }

    public static DoshboardAnalyticsService proxyDoshboardEventLogger(ApplicationModule applicationModule, AnalyticsProvidersDAO analyticsProvidersDAO, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message, so get() never returns null.
        return Preconditions.checkNotNull(applicationModule.doshboardEventLogger(analyticsProvidersDAO, cognitoCachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
