/*
 * Turns taps on the accounts screen into AccountsAndCardsSpec events. Each event goes through
 * trackEventWithCognitoId, which reads the Cognito identity id on Schedulers.io() and adds it as a
 * "cognitoID" pair before calling trackEvent. The event is therefore sent after the lookup
 * finishes on that thread, not while the tracking method is running. If reading the id throws, the
 * same event is sent without the pair.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import dosh.cae.spec.generated.AccountsAndCardsSpec
import com.solsaren.client.model.Account
import rx.Single
import rx.SingleSubscriber
import rx.schedulers.Schedulers

open class AccountsTracker(analyticsProvidersDAO: AnalyticsProviderRegistry,
                           private val credentialsProvider: CognitoCachingCredentialsProvider) : BaseAnalytics(analyticsProvidersDAO) {

    /**
     * trackEditAccountClicked turns each constant into an AccountsAndCardsSpec.Action through a
     * when expression, so a new constant needs a branch there before it compiles.
     */
    enum class AccountAction(val analyticValue: String) {
        DisconnectTransactions("disconnectTransactions"),
        ConnectTransactions("connectTransactions"),
        TurnOffTransfers("turnOffTransfers"),
        TurnOnTransfers("turnOnTransfers"),
        Cancel("cancel")
    }

    fun trackFixTransactionsClicked(account: Account) {
        val event = AccountsAndCardsSpec.AccountsClickFixTransactions(account.subtitle, account.accountId, account.title)
        // toMutableList gives trackEventWithCognitoId its own list, which the success callback can
        // append to.
        trackEventWithCognitoId(event.name, event.attributes.toMutableList())
    }

    fun trackEditAccountClicked(account: Account, action: AccountAction) {
        val actionValue = when(action) {
            AccountAction.DisconnectTransactions -> AccountsAndCardsSpec.Action.DISCONNECT_TRANSACTIONS
            AccountAction.Cancel -> AccountsAndCardsSpec.Action.CANCEL
            AccountAction.ConnectTransactions -> AccountsAndCardsSpec.Action.CONNECT_TRANSACTIONS
            AccountAction.TurnOffTransfers -> AccountsAndCardsSpec.Action.TURN_OFF_TRANSFERS
            AccountAction.TurnOnTransfers -> AccountsAndCardsSpec.Action.TURN_ON_TRANSFERS
        }

        val event = AccountsAndCardsSpec.AccountsClickEditAccount(account.subtitle, account.accountId, account.title, actionValue)
        trackEventWithCognitoId(event.name, event.attributes.toMutableList())
    }

    fun trackAddTransferClicked(account: Account) {
        val event = AccountsAndCardsSpec.AccountsClickAddTransfer(account.subtitle, account.accountId, account.title)
        trackEventWithCognitoId(event.name, event.attributes.toMutableList())
    }

    // Adds the Cognito identity id when it can be fetched; the event is tracked either way
    open fun trackEventWithCognitoId(eventName: String, properties: MutableList<Pair<String, Any>>) {
        fetchCognitoIdentityId()
                .subscribe(
                        { cognitoId ->
                            properties.add("cognitoID" to cognitoId)
                            // The pairs are spread into trackEvent's vararg, so "cognitoID" comes
                            // after the spec attributes.
                            trackEvent(eventName, *properties.toTypedArray())
                        },

                        {
                            // The error is dropped, and the same event is sent with only the spec
                            // attributes.
                            trackEvent(eventName, *properties.toTypedArray())
                        })
    }

    // Private

    private fun fetchCognitoIdentityId(): Single<String> {
        // Single.create waits until subscription to read the id, and subscribeOn moves that read
        // off the caller's thread.
        return Single.create<String> { emitter ->
            emitIdentityId(emitter)
        }.subscribeOn(Schedulers.io())
    }

    private fun emitIdentityId(emitter: SingleSubscriber<in String>) {
        try {
            // Any exception thrown while getting identityId becomes onError, which sends the event
            // without the id.
            emitter.onSuccess(credentialsProvider.identityId)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
