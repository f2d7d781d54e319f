/*
 * Wraps each Braintree SDK constructor in its own method: the client, the card request and the
 * card client. Every call returns a newly built object.
 */
package app.braintree

import androidx.fragment.app.FragmentActivity
import app.braintree.sdk.BraintreeClient
import app.braintree.sdk.CardClient
import app.braintree.sdk.CardRequest
import javax.net.ssl.SSLException

class BraintreeFactory {

    @Throws(SSLException::class)
    fun createBraintreeClient(activity: FragmentActivity, token: String): BraintreeClient {
        return BraintreeClient(activity, token)
    }

    fun createCardRequest(): CardRequest {
        return CardRequest()
    }

    fun createCardClient(braintreeClient: BraintreeClient): CardClient {
        return CardClient(braintreeClient)
    }
}
