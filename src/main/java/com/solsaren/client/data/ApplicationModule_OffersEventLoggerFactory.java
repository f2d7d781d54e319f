package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for OffersAnalyticsService, built by ApplicationModule.offersEventLogger. It
 * keeps no instance, so repeated get() calls repeat the module call.
 */
public final class ApplicationModule_OffersEventLoggerFactory
implements Factory<OffersAnalyticsService> {
    private final ApplicationModule module;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

    /**
     * The providers are stored unresolved. The order is DAO then credentials, matching
     * offersEventLogger's parameters.
     */
    public ApplicationModule_OffersEventLoggerFactory(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> provider, Provider<CognitoCachingCredentialsProvider> provider2) {
        this.module = applicationModule;
        this.analyticsProvidersDAOProvider = provider;
        this.cachingCredentialsProvider = provider2;
    }

    @Override
    public OffersAnalyticsService get() {
        return ApplicationModule_OffersEventLoggerFactory.provideInstance(this.module, this.analyticsProvidersDAOProvider, this.cachingCredentialsProvider);
    }

    public static OffersAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> provider, Provider<CognitoCachingCredentialsProvider> provider2) {
        // The DAO provider is resolved first, then the credentials provider, because arguments run
        // left to right.
        return ApplicationModule_OffersEventLoggerFactory.proxyOffersEventLogger(applicationModule, provider.get(), provider2.get());
    }

    public static ApplicationModule_OffersEventLoggerFactory create(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> provider, Provider<CognitoCachingCredentialsProvider> provider2) {
        return new ApplicationModule_OffersEventLoggerFactory(applicationModule, provider, provider2);
    }

    public static OffersAnalyticsService proxyOffersEventLogger(ApplicationModule applicationModule, AnalyticsProvidersDAO analyticsProvidersDAO, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
        // A null from offersEventLogger throws NullPointerException with this message.
        return Preconditions.checkNotNull(applicationModule.offersEventLogger(analyticsProvidersDAO, cognitoCachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
