/*
 * Builds a Retrofit client against a fixed base URL, with an RxJava call adapter and a Gson
 * converter. It exposes LocalApi, whose single call fetches a ClientToken from /token.
 */
package com.solsaren.client.braintree.demo;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import rx.Observable;

public class LocalBraintree {

    public static class TokenResponse {
        String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    private static final String API_URL = "http://192.168.1.2:8080";

    public static interface LocalApi {
        @GET("/token")
        Observable<ClientToken> token();
    }

    /**
     * Built for each instance when it is constructed. Field order matters here, since localApi is
     * initialised from retrofit just below.
     */
    public final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(API_URL)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public final LocalBraintree.LocalApi localApi = retrofit.create(LocalApi.class);
}
