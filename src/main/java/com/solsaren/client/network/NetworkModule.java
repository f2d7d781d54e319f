/*
 * Dagger module that binds the network interfaces to implementations with singleton scope and also
 * pulls in ApolloModule's bindings.
 */
package com.solsaren.client.network;

import com.solsaren.client.network.apollo.ApolloModule;
import com.solsaren.client.network.apollo.ApolloNetworkAPI;
import com.solsaren.client.network.mapbox.MapboxSearchAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module(includes = {ApolloModule.class})
public class NetworkModule {
    @Singleton
    @Provides
    public NetworkAPI provideNetworkAPI(ApolloNetworkAPI apolloNetworkAPI){
        return apolloNetworkAPI;
    }


    @Singleton
    @Provides
    public LocationSearchAPI provideLocationSearchAPI(OkHttpClient okHttpClient){
        // Hands the injected OkHttpClient to MapboxSearchAPI, which is built once because of the
        // singleton scope.
        return new MapboxSearchAPI(okHttpClient);
    }

}
