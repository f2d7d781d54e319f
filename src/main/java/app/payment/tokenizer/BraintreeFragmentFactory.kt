/*
 * Wraps the fragment and Braintree token in a BraintreeClientProvider, returned as a
 * TokenizerProvider.
 */
package app.payment.tokenizer

import androidx.fragment.app.Fragment
import app.braintree.BraintreeClientProvider

class BraintreeFragmentFactory {
    fun createProvider(fragment: Fragment, braintreeToken: String): TokenizerProvider {
        return BraintreeClientProvider(fragment, braintreeToken)
    }
}
