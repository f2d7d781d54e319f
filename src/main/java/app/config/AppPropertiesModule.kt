/*
 * Supplies configuration objects for injection. provideAppProperties builds a complete
 * AppProperties through AppPropertiesProvider, and the other providers take that value and return
 * one of its parts.
 */
package app.config

import analytics.cae.BaseUrlProperties
import app.injection.NoOpHolder
import app.network2.HeaderInterceptor
import dosh.core.CognitoProperties
import dosh.core.GraphQLProperties

class AppPropertiesModule {
    fun provideUrlHelper(): NoOpHolder {
        return NoOpHolder()
    }

    /**
     * Each call constructs a new AppPropertiesProvider, so every invocation builds a fresh
     * AppProperties.
     */
    fun provideAppProperties(gqlHeadersInterceptor: HeaderInterceptor): AppProperties {
        return AppPropertiesProvider(gqlHeadersInterceptor).appProperties
    }

    fun provideCaeProperties(appProperties: AppProperties): BaseUrlProperties {
        return appProperties.caeProperties
    }

    fun provideCognitoProperties(appProperties: AppProperties): CognitoProperties {
        return appProperties.cognitoProperties
    }

    fun provideGraphQLProperties(appProperties: AppProperties): GraphQLProperties {
        return appProperties.graphQLProperties
    }

}
