package app.braintree.sdk;

/**
 * Stand-in for the Braintree SDK's tokenize callback: a nonce, or else the error.
 */
public interface CardTokenizeCallback {
  void onResult(CardNonce cardNonce, Exception error);
}
