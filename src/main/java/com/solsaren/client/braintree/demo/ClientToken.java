/*
 * Gson-bound holder whose one field is read from the JSON key client_token.
 */
package com.solsaren.client.braintree.demo;

import com.google.gson.annotations.SerializedName;

public class ClientToken {
  @SerializedName("client_token")
  private String mClientToken;

  public String getClientToken() {
    return mClientToken;
  }
}
