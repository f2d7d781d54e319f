/*
 * Turns either full card details or a lone CVV into a nonce string. It builds a CardRequest
 * through BraintreeFactory and hands it to a CardClient that wraps the BraintreeClient given at
 * construction. The asynchronous result goes back through the caller's success or error callback.
 * tokenizeCard sets number, expiry, CVV and postal code with validation on, while tokenizeCvv sets
 * only the CVV with validation off. Both use the private tokenize path, and cancel acts on the
 * same shared client.
 */
package app.braintree

import app.braintree.sdk.BraintreeClient
import app.braintree.sdk.CardNonce
import app.braintree.sdk.CardRequest
import app.payment.tokenizer.CardTokenizer
import dosh.core.model.CardModel

internal class BraintreeCardTokenizer(
    private val braintreeClient: BraintreeClient,
    private val braintreeUtil: BraintreeFactory
) : CardTokenizer {

    private fun tokenize(
        card: CardRequest,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // A fresh CardClient is made on every call, but each one wraps the same BraintreeClient
        // held by this tokenizer.
        braintreeUtil.createCardClient(braintreeClient).tokenize(
            card
        ) { cardNonce, e -> handleResult(onError, onSuccess, cardNonce, e) }
    }

    private fun handleResult(
        onError: (Exception) -> Unit,
        onSuccess: (String) -> Unit,
        cardNonce: CardNonce?,
        e: Exception?
    ) {
        // A null nonce counts as failure and its error is passed to onError. Otherwise onSuccess
        // gets the nonce string (the error is null then), so each result fires exactly one callback.
        if (cardNonce == null) {
            onError(e!!)
        } else {
            onSuccess(cardNonce.nonce())
        }
    }

    override fun tokenizeCard(
        cardModel: CardModel,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val card = braintreeUtil.createCardRequest()
        card.setNumber(cardModel.number)
        card.setExpirationDate(cardModel.expDate)
        card.setCvv(cardModel.cvv)
        card.setPostalCode(cardModel.zipCode)
        // Validation is turned on only here; tokenizeCvv turns it off for a request that carries
        // nothing but a CVV.
        card.validate = true

        tokenize(card, onSuccess, onError)
    }

    override fun tokenizeCvv(
        cvvValue: String?,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val card = braintreeUtil.createCardRequest()
        card.setCvv(cvvValue)
        card.validate = false

        tokenize(card, onSuccess, onError)
    }

    override fun cancel() {
        // Delegates to the one client that every CardClient made by this tokenizer wraps.
        braintreeClient.cancel()
    }
}
