package app.braintree.sdk;

/**
 * Stand-in for the Braintree SDK's tokenized card: the one-time nonce that stands for the card.
 */
public class CardNonce {
  private final String nonce;

  CardNonce(String nonce) {
    this.nonce = nonce;
  }

  public String nonce() {
    return nonce;
  }
}
