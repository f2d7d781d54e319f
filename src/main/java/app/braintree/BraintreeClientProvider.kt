/*
 * Supplies a CardTokenizer through callbacks. fetchTokenizer looks up the fragment's activity and
 * builds a BraintreeClient for it from the stored token. It then passes a new
 * BraintreeCardTokenizer to onSuccess. Any exception thrown inside the try, including one raised
 * by onSuccess itself, is caught and handed to onError.
 */
package app.braintree

import androidx.fragment.app.Fragment
import app.payment.tokenizer.CardTokenizer
import app.payment.tokenizer.TokenizerProvider

internal class BraintreeClientProvider(
    fragment: Fragment,
    braintreeToken: String,
    private val braintreeUtil: BraintreeFactory = BraintreeFactory()
) : TokenizerProvider {

    private val braintreeToken: String
    private val fragment: Fragment

    init {
        this.fragment = fragment
        this.braintreeToken = braintreeToken
    }

    override fun fetchTokenizer(
        onSuccess: (CardTokenizer) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            // fragment.activity is null when the fragment is not attached, so this must run after
            // attachment or it reports the error below.
            val activity = fragment.activity ?: throw Exception(
                "Activity not found. Please make sure Fragment has been attached to Activity."
            )
            // The factory declares SSLException here; the catch below turns it into an onError
            // call.
            val braintreeClient = braintreeUtil.createBraintreeClient(activity, braintreeToken)
            onSuccess(BraintreeCardTokenizer(braintreeClient, braintreeUtil))
        } catch (e: Exception) {
            onError(e)
        }
    }
}
