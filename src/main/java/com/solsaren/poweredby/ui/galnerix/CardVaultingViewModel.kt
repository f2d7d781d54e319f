/*
 * Base ViewModel that gets a card tokenizer on first use and then turns card details or a CVV into
 * nonces. When no tokenizer is cached, a request saves a pending callback and dispatches a
 * Braintree configuration fetch. newState later passes the resulting token or error to that
 * callback. A token is used to build the tokenizer, which is cached for later calls. Every failure
 * goes through handleError before the caller's onError runs.
 */
package com.solsaren.poweredby.ui.galnerix

import android.app.Application
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import analytics.cae.CaeTracker
import app.payment.tokenizer.BraintreeFragmentFactory
import app.payment.tokenizer.CardTokenizer
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.model.CardModel
import dosh.core.redux.action.CardVaultingAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store
import redux.StoreSubscriber

abstract class CardVaultingViewModel(
    private val store: Store<out BaseAppState>,
    private val caeAnalyticsService: CaeTracker,
    application: Application,
    private val linkCardTranslator: LinkCardTranslator,
    private val doshCardVaulting: BraintreeFragmentFactory = BraintreeFragmentFactory()
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    internal var cardVaulting: CardTokenizer? = null
    /**
     * Holds a single pending request; a second call made before the state arrives replaces the
     * first, so only the second one is resumed.
     */
    private var onTokenCallback: ((String?, Throwable?) -> Unit)? = null

    private fun getVault(fragment: Fragment, onSuccess: (CardTokenizer) -> Unit, onError: (Exception) -> Unit) {
        val result = cardVaulting
        if (result != null) {
            onSuccess(result)
            return
        }

        onTokenCallback = { token, error ->
            if (token != null) {
                // Builds the tokenizer from the fetched token and the calling fragment; the first
                // one that succeeds is cached in cardVaulting.
                val promise = doshCardVaulting.createProvider(fragment, token)
                promise.fetchTokenizer({
                    cardVaulting = it
                    onSuccess(it)
                }, onError)
            }
            if (error != null) {
                // A token and an error can both be non-null, in which case both branches run.
                onError(Exception(error))
            }
        }

        // Dispatched after onTokenCallback is set, so that newState has a callback to resume.
        store.dispatch(CardVaultingAction.FetchBraintreeConfiguration)
    }

    // We want to make sure that we update the analytics and then continue the rest
    // of the error handling aspects.
    internal fun handleError(onError: (Exception) -> Unit, ex: Exception) {
        caeAnalyticsService.trackBraintreeInvalidResponse()
        onError(ex)
    }

    fun getCvvNonce(fragment: Fragment, cvv: String?, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        getVault(fragment,
            {
                it.tokenizeCvv(
                    cvvValue = cvv,
                    onSuccess = onSuccess,
                    onError = { ex -> handleError(onError, ex) }
                )
            },
            { ex -> handleError(onError, ex) }
        )
    }

    // Hands the fetched Braintree token or error to the pending callback once loading has finished.
    @CallSuper
    override fun newState(state: BaseAppState) {
        // Ignores states while no request is pending or while the token is still loading, so the
        // callback runs only once loading has finished.
        if (onTokenCallback != null) {
            linkCardTranslator.getCardVaultingState(state)?.also {
                if (!it.isLoadingBraintreeToken) {
                    val callback = onTokenCallback
                    // Cleared before invoking, so a state update triggered by the callback cannot
                    // run it a second time.
                    onTokenCallback = null
                    callback?.invoke(it.braintreeToken, it.braintreeTokenError)
                }
            }
        }
    }

    @CallSuper
    override fun onCleared() {
        store.unsubscribe(this)
        // Cancels the cached tokenizer, if one was built.
        cardVaulting?.cancel()
    }

    fun tokenizeCard(fragment: Fragment, card: CardModel, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        getVault(fragment,
            {
                it.tokenizeCard(
                    cardModel = card,
                    onSuccess = onSuccess,
                    onError = { ex -> handleError(onError, ex) }
                )
            },
            { ex -> handleError(onError, ex) }
        )
    }
}
