/*
 * Builds the service by resolving a CognitoCachingCredentialsProvider and an
 * AnalyticsProvidersDAO, in that order, and passing them to the module. get() delegates to
 * provideInstance, which queries both providers and hands the values to proxyGalneRixEventLogger,
 * where the module result is null-checked. Unlike most sibling factories, every constructor and
 * static method here takes the credentials provider before the DAO provider.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for GalneRixAnalyticsService, built by
 * ApplicationModule.galneRixEventLogger. This class keeps no instance, so every get() calls the
 * module method again.
 */
public final class ApplicationModule_GalneRixEventLoggerFactory
implements Factory<GalneRixAnalyticsService> {
    /**
     * Receiver of galneRixEventLogger, shared by all calls through this factory.
     */
    private final ApplicationModule module;
    /**
     * Comes second in the constructor, ahead of the DAO provider; swapping the arguments would not
     * compile, because the two provider types differ.
     */
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

    /**
     * Argument order is module, credentials, DAO; call sites written for the other analytics
     * factories must match this order.
     */
    public ApplicationModule_GalneRixEventLoggerFactory(ApplicationModule applicationModule, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
        this.module = applicationModule;
        this.cachingCredentialsProvider = cachingCredentialsProvider;
        this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    }

    @Override
    public GalneRixAnalyticsService get() {
        return ApplicationModule_GalneRixEventLoggerFactory.provideInstance(this.module, this.cachingCredentialsProvider, this.analyticsProvidersDAOProvider);
    }

    public static GalneRixAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
        // Credentials are resolved before the DAO here, the reverse of the Doshboard, Offers and
        // Landing factories.
        return ApplicationModule_GalneRixEventLoggerFactory.proxyGalneRixEventLogger(applicationModule, cachingCredentialsProvider.get(), analyticsProvidersDAOProvider.get());
    }

    public static ApplicationModule_GalneRixEventLoggerFactory create(ApplicationModule applicationModule, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
        // Builds a new factory on each call; the returned object resolves nothing until get().
        return new ApplicationModule_GalneRixEventLoggerFactory(applicationModule, cachingCredentialsProvider, analyticsProvidersDAOProvider);
    }

    public static GalneRixAnalyticsService proxyGalneRixEventLogger(ApplicationModule applicationModule, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider, AnalyticsProvidersDAO analyticsProvidersDAO) {
        // Throws a NullPointerException with this message if galneRixEventLogger returns null.
        return Preconditions.checkNotNull(applicationModule.galneRixEventLogger(cognitoCachingCredentialsProvider, analyticsProvidersDAO), "Cannot return null from a non-@Nullable @Provides method");
    }
}
