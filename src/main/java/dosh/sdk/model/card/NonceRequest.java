/*
 * Immutable wrapper for one nonce string, set once in the constructor.
 */
package dosh.sdk.model.card;

public class NonceRequest {

    private final String nonce;

    public NonceRequest(final String nonce) {
        super();
        this.nonce = nonce;
    }

}
