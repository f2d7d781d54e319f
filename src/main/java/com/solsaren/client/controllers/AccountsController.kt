/*
 * Sits between the network API and a shared accounts-and-cards repository.
 * refreshConnectedAccountsList fetches the combined response and pushes either the response or its
 * error into the repository. Read methods either map the repository's feed or read its latest
 * value synchronously. Calls that change data (delinking cards, deleting accounts, linking bank,
 * PayPal or Venmo accounts, toggling transaction data or transfers) pass through a transformer
 * that, on success, starts a soft refresh of the list and a wallet refresh. Construction itself
 * starts the first fetch.
 */
package com.solsaren.client.controllers

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.CanLink
import com.solsaren.client.model.CfsStatus
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import com.solsaren.client.model.RemoveLinkedCardResponse
import com.solsaren.client.model.SetTransactionDataEnabledForAccount
import com.solsaren.client.model.Toast
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.AccountsAndCardsRepository
import com.solsaren.client.repositories.Data
import com.solsaren.client.util.rx.AbstractSubscriber

import rx.Observable
import rx.Single
import rx.Subscription

open class AccountsController(private val networkAPI: NetworkAPI,
                         private val accountsAndCardRepository: AccountsAndCardsRepository,
                         internal val walletController: WalletController
) {

    /**
     * Holds the in-flight fetch so that a new refresh can cancel it, and only the latest request's
     * result reaches the repository.
     */
    private var refreshAccountsAndCardsSubscription: Subscription? = null

    init {
        // Runs during construction with hardRefresh true, so the repository is marked loading
        // before the first response arrives.
        refreshConnectedAccountsList()
    }

    open fun refreshConnectedAccountsList(hardRefresh: Boolean = true) {
        // Cancelling the previous subscription first stops an older, slower response from
        // overwriting the result of a newer request.
        refreshAccountsAndCardsSubscription?.unsubscribe()

        // A hard refresh puts the repository into its loading state. A soft refresh (false, used
        // after successful changes) skips that call, so the repository keeps its current contents
        // until onUpdate or onError replaces them.
        if (hardRefresh) {
            accountsAndCardRepository.loading()
        }

        refreshAccountsAndCardsSubscription = networkAPI.getAccountsAndCards().subscribe(
            object : AbstractSubscriber<AccountsAndCardsResponse>() {
                override fun onNext(value: AccountsAndCardsResponse) {
                    super.onNext(value)
                    accountsAndCardRepository.onUpdate(value)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    accountsAndCardRepository.onError(e)
                }
            })
    }

    open fun getConnectedAccounts(): Observable<Data<List<Account>>> {
        return getAccountsAndCards().map {
            // The branches are checked in order: value wins over error, and error wins over the
            // fetching flag. A wrapper holding both a value and an error therefore yields the
            // accounts list.
            when {
                it.value != null -> Data(it.value.connectedAccounts.accounts)
                it.error != null -> Data(it.error)
                else -> Data(it.fetching)
            }
        }
    }

    fun getLinkedCards(): Observable<Data<AccountsAndCardsResponse.LinkedCards>> {
        return getAccountsAndCards().map {
            when {
                it.value != null -> Data(it.value.linkedCards)
                it.error != null -> Data(it.error)
                else -> Data(it.fetching)
            }
        }
    }

    open fun getAccountsAndCards(): Observable<Data<AccountsAndCardsResponse>> {
        return accountsAndCardRepository.feed()
    }

    fun delinkCard(card: AccountsAndCardsResponse.Card): Single<RemoveLinkedCardResponse> {
        return networkAPI.delinkCard(card).compose(getAccountsAndCardSyncTransformer())
    }

    fun deleteAccount(account: Account): Single<DelinkAccountResponse> {
        return networkAPI.deleteAccount(account).compose(getAccountsAndCardSyncTransformer())
    }

    fun showCfsWidget(): Boolean {
        // Reads the last snapshot synchronously. If no response is held yet, the null chain makes
        // this return false.
        return getCurrentValue()?.appConfiguration?.showCfsWidget ?: false
    }

    fun canLinkBankAccount(): CanLink {
        // Falls back to CanLink(false, null) when there is no snapshot or no canLinkBank value, so
        // linking is reported as unavailable.
        return getCurrentValue()?.canLinkBank ?: CanLink(false, null)
    }

    fun canLinkPayPalAccount(): CanLink {
        return getCurrentValue()?.canLinkPayPal ?: CanLink(false, null)
    }

    open fun cfsStatus(): Single<CfsStatus> {
        return networkAPI.getcfsStatus()
    }

    fun linkBankAccount(accountNumber: String, routingNumber: String): Single<Toast> {
        return networkAPI.linkBankAccount(accountNumber, routingNumber)
            .map { it.toast }
            .compose(getAccountsAndCardSyncTransformer())
    }

    open fun addPayPalAccount(email: String): Single<Toast> {
        return networkAPI.linkPayPalAccount(email).map { it.toast }
            .compose(getAccountsAndCardSyncTransformer())
    }

    private fun getCurrentValue(): AccountsAndCardsResponse? {
        return accountsAndCardRepository.getData().value
    }

    // Refreshes accounts/cards and the wallet once the wrapped request succeeds
    private fun <T> getAccountsAndCardSyncTransformer(): Single.Transformer<T, T> {
        // doOnSuccess runs the side effects before the value reaches the caller's subscriber.
        // Errors pass through unchanged and start no refresh.
        return Single.Transformer {
            it.doOnSuccess {
                // Passing false skips the repository's loading call, so the existing list stays in
                // place while the re-fetch runs.
                refreshConnectedAccountsList(false)
                walletController.refresh()
            }
        }
    }

    open fun getLinkBankWidgetHtml(): Single<String> {
        return networkAPI.getCfsBankWidgetHtml()
    }

    open fun linkVenmoAccount(): Single<Toast> {
        return networkAPI.linkVenmoAccount().map { it.toast }
            .compose(getAccountsAndCardSyncTransformer())
    }

    fun onBankAccountAdded() {
        // Performs the same two steps as the sync transformer, for callers that learn of an added
        // bank account outside the Single-returning methods.
        refreshConnectedAccountsList(false)
        walletController.refresh()
    }

    fun setTransactionDataEnabled(isEnabled: Boolean, accountId: String): Single<SetTransactionDataEnabledForAccount> {
        return networkAPI.setTransactionDataEnabled(isEnabled, accountId)
            .compose(getAccountsAndCardSyncTransformer())
    }

    fun disableTransferToAccount(accountId: String): Single<DisableTransferForAccount> {
        return networkAPI.disableTransferToAccount(accountId)
            .compose(getAccountsAndCardSyncTransformer())
    }

    /**
     * Returns null when there is no snapshot, no wallet, no minimum withdraw balance or no display
     * value.
     */
    fun getMinimumWithdrawBalance(): String? =  getCurrentValue()?.wallet?.minimumWithdrawBalance?.display

}
