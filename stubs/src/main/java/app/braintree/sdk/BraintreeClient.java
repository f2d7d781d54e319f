package app.braintree.sdk;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the Braintree payments SDK's client (the payment service cannot be had here).
 * It holds the authorization the app hands it; tokenizing happens in CardClient.
 */
public class BraintreeClient {
  private final String authorization;
  private volatile boolean cancelled;

  public BraintreeClient(FragmentActivity activity, String authorization) {
    this.authorization = authorization;
  }

  String getAuthorization() {
    return authorization;
  }

  boolean isCancelled() {
    return cancelled;
  }

  /** Results of requests still running are no longer delivered. */
  public void cancel() {
    cancelled = true;
  }
}
