/*
 * Builds an OnBoardingAnalyticsService from three dependencies: an AnalyticsProvidersDAO, a
 * CognitoCachingCredentialsProvider and an ExperimentManager. It is the only analytics factory
 * here with three dependencies. get() forwards the module and all three providers to
 * provideInstance. provideInstance resolves them in declaration order and calls
 * proxyOnBoardingEventLogger, which invokes ApplicationModule.onBoardingEventLogger and rejects
 * null. Constructor, create and both static builders all take the dependencies in the same order:
 * DAO, credentials, experiment manager.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.configuration.ExperimentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_OnBoardingEventLoggerFactory
implements Factory<OnBoardingAnalyticsService> {
    /**
     * Receiver for onBoardingEventLogger; the same module serves every get().
     */
    private final ApplicationModule module;
    private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;
    private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;
    /**
     * The extra dependency that sets this factory apart from the other analytics factories; it is
     * resolved last on each call.
     */
    private final Provider<ExperimentManager> experimentManagerProvider;

    /**
     * Four arguments, stored as-is; a caller passing the two-provider shape used by sibling
     * factories would not compile.
     */
    public ApplicationModule_OnBoardingEventLoggerFactory(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<ExperimentManager> experimentManagerProvider) {
        this.module = applicationModule;
        this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
        this.cachingCredentialsProvider = cachingCredentialsProvider;
        this.experimentManagerProvider = experimentManagerProvider;
    }

    @Override
    public OnBoardingAnalyticsService get() {
        // No instance is cached, so every call re-resolves all three providers and reruns the
        // module method.
        return ApplicationModule_OnBoardingEventLoggerFactory.provideInstance(this.module, this.analyticsProvidersDAOProvider, this.cachingCredentialsProvider, this.experimentManagerProvider);
    }

    public static OnBoardingAnalyticsService provideInstance(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<ExperimentManager> experimentManagerProvider) {
        // Providers are queried left to right, DAO, then credentials, then ExperimentManager, once
        // each per call.
        return ApplicationModule_OnBoardingEventLoggerFactory.proxyOnBoardingEventLogger(applicationModule, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get(), experimentManagerProvider.get());
    }

    public static ApplicationModule_OnBoardingEventLoggerFactory create(ApplicationModule applicationModule, Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider, Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider, Provider<ExperimentManager> experimentManagerProvider) {
        // Same as the constructor, with the same argument order.
        return new ApplicationModule_OnBoardingEventLoggerFactory(applicationModule, analyticsProvidersDAOProvider, cachingCredentialsProvider, experimentManagerProvider);
    }

    public static OnBoardingAnalyticsService proxyOnBoardingEventLogger(ApplicationModule applicationModule, AnalyticsProvidersDAO analyticsProvidersDAO, CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider, ExperimentManager experimentManager) {
        // A null from onBoardingEventLogger becomes a NullPointerException with this message, so
        // get() never yields null.
        return Preconditions.checkNotNull(applicationModule.onBoardingEventLogger(analyticsProvidersDAO, cognitoCachingCredentialsProvider, experimentManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
