/*
 * Declares the network-layer Dagger bindings, each scoped as a singleton, and includes
 * ConfigurationModule in the same graph. ApolloNetworkAPI depends on the ApolloCaller binding,
 * which in turn takes the OkHttpClient bound here plus AuthService, AuthSignerInterceptor and
 * GraphQLProperties from elsewhere in the graph.
 */
package com.solsaren.client.network.apollo;

import com.amazonaws.regions.Regions;
import app.network2.RequestSigner;
import dosh.core.authentication.AuthService;
import dosh.core.authentication.AuthSignerInterceptor;
import com.solsaren.client.configuration.ConfigurationModule;
import com.solsaren.client.configuration.GraphQLProperties;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module(includes = ConfigurationModule.class)
public class ApolloModule {

    @Provides
    @Singleton
    public CognitoSignerInterceptor provideCognitoSignerInterceptor(GoogleAdIdRetriever googleAdIdRetriever) {
        // The signer is fixed to the US_EAST_1 region and the "execute-api" service name, and the
        // timestamp and token header providers are created here rather than injected, so they
        // cannot be replaced through the graph.
        return new CognitoSignerInterceptor(new RequestSigner(Regions.US_EAST_1, "execute-api"), new TimestampHeaderProvider(), new TokenHeaderProvider(), googleAdIdRetriever);
    }

    @Provides
    @Singleton
    public ApolloCaller provideApolloCaller(OkHttpClient httpClient, AuthService authService,
                                            AuthSignerInterceptor authSigner, GraphQLProperties graphQLProperties) {
        return new ApolloCaller(httpClient, authService, authSigner, graphQLProperties);
    }

    @Provides
    @Singleton
    public ApolloNetworkAPI provideApolloNetworkAPI(ApolloCaller apolloCaller) {
        return new ApolloNetworkAPI(apolloCaller);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // Connect and read timeouts are both 45 seconds; every other setting keeps the OkHttp
        // default, and as a singleton this one client is what provideApolloCaller receives.
        return new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .build();
    }

}
