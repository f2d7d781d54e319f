/*
 * Provides the older graph's configuration objects. AppProperties is built once per component from
 * an AppPropertiesProvider that wraps a HeaderInterceptor, and the CAE, Cognito and GraphQL
 * providers derive their values from that single instance. Developer settings and the experiment
 * manager are also one instance per component.
 */
package com.solsaren.client.configuration;

import android.content.Context;

import analytics.cae.BaseUrlProperties;
import app.config.AppProperties;
import app.config.AppPropertiesProvider;
import app.network2.ClientCapabilities;
import app.network2.DeviceCapabilities;
import app.network2.HeaderInterceptor;
import com.solsaren.client.ui.main.settings.Settings;
import dosh.core.CognitoProperties;
import dosh.core.DeviceIdRetriever;
import dosh.core.GoogleAdIdRetriever;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The older graph's settings: the endpoints and Cognito pool come from the same AppProperties as
 * the current graph's (so the app.environment.url setting points both at one backend).
 */
@dagger.Module
public class ConfigurationModule {
    /**
     * Used only to build the ad ID and device ID retrievers inside the header interceptor.
     */
    private final Context context;

    public ConfigurationModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope means the provider, the interceptor and both retrievers are constructed once
     * per component, on first request.
     */
    @Provides @Singleton AppProperties provideAppProperties() {
        return new AppPropertiesProvider(new HeaderInterceptor(new GoogleAdIdRetriever(context),
                new DeviceIdRetriever(context), new ClientCapabilities(), new DeviceCapabilities())).getAppProperties();
    }

    /**
     * Unscoped, so each request returns whatever the shared AppProperties returns at that time.
     */
    @Provides BaseUrlProperties provideCAEProperties(AppProperties appProperties) {
        return appProperties.getCaeProperties();
    }

    @Provides CognitoProperties provideCognitoProperties(AppProperties appProperties) {
        return appProperties.getCognitoProperties();
    }

    /**
     * Builds a new GraphQLProperties on each request, copying the base URL and interceptors from
     * the shared AppProperties.
     */
    @Provides GraphQLProperties provideGraphQLProperties(AppProperties appProperties) {
        return new GraphQLProperties(appProperties.getGraphQLProperties().getBaseURL(),
                appProperties.getGraphQLProperties().getInterceptors());
    }

    @Provides MixpanelProperties provideMixpanelProperties(AppProperties appProperties) {
        return new MixpanelProperties("YOUR_MIXPANEL_TOKEN");
    }

    @Provides TwitterProperties provideTwitterProperties(AppProperties appProperties) {
        return new TwitterProperties("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
    }

    /**
     * Binds DevSettings to the Settings class; one instance per component.
     */
    @Provides @Singleton DevSettings provideDevSettings() {
        return new Settings();
    }

    @Provides @Singleton ExperimentManager provideExperimentManager() {
        return new ExperimentManager();
    }
}
