/*
 * Retrofit interface: GET /client_token with customer_id and merchant_account_id query parameters,
 * emitting the parsed ClientToken.
 */
package com.solsaren.client.braintree.demo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiClient {
  @GET("/client_token")
  Observable<ClientToken> getClientToken(@Query("customer_id") String customerId,
      @Query("merchant_account_id") String merchantAccountId);
}
