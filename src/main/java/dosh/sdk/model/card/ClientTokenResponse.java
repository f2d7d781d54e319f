/*
 * Plain holder for two strings, a Braintree customer id and a client token, with a getter and
 * setter for each and no checks on either value.
 */
package dosh.sdk.model.card;

public class ClientTokenResponse {

    private String braintreeCustomerId;

    private String clientToken;

    public String getBraintreeCustomerId() {
        return braintreeCustomerId;
    }

    public void setBraintreeCustomerId(String braintreeCustomerId) {
        this.braintreeCustomerId = braintreeCustomerId;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }
}
