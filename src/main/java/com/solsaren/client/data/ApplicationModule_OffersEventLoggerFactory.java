/*
 * Supplies an OffersAnalyticsService by calling ApplicationModule.offersEventLogger with an
 * AnalyticsProvidersDAO and a CognitoCachingCredentialsProvider. get() passes the stored module
 * and providers to provideInstance, which resolves them and calls proxyOffersEventLogger. That
 * method enforces a non-null module result. The static methods let code build the service directly
 * from a module and either providers or plain values.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_OffersEventLoggerFactory
implements Factory<OffersAnalyticsService> {
    /**
     * Receiver for offersEventLogger, held for the factory's lifetime.
     */
    private final ApplicationModule module;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

    /**
     * Stores its arguments without resolving them; order is DAO provider, then credentials
     * provider.
     */
    public ApplicationModule_OffersEventLoggerFactory(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        this.module = applicationModule;
        this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
        this.cachingCredentialsProvider = cachingCredentialsProvider;
    }

    @Override
    public OffersAnalyticsService get() {
        // The factory keeps no result, so each call goes back to provideInstance and the module.
        return ApplicationModule_OffersEventLoggerFactory.provideInstance(this.module, this.analyticsProvidersDAOProvider, this.cachingCredentialsProvider);
    }

    public static OffersAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        // Both providers are queried on every call, the DAO before the credentials, following
        // argument evaluation order.
        return ApplicationModule_OffersEventLoggerFactory.proxyOffersEventLogger(applicationModule, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
    }

    public static ApplicationModule_OffersEventLoggerFactory create(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
        // Equivalent to the constructor.
        return new ApplicationModule_OffersEventLoggerFactory(applicationModule, analyticsProvidersDAOProvider, cachingCredentialsProvider);
    }

    public static OffersAnalyticsService proxyOffersEventLogger(ApplicationModule applicationModule, AnalyticsProvidersDAO analyticsProvidersDAO, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
        // Turns a null from offersEventLogger into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(applicationModule.offersEventLogger(analyticsProvidersDAO, cognitoCachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
