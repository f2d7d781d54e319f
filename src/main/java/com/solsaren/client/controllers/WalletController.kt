/*
 * Loads wallet data from the network and pushes the results into two repositories: one holds the
 * wallet's static data, the other a paged list of transactions. Paging and full refresh share one
 * tracked subscription, so a refresh can cancel a page request and a running request blocks
 * further page loads. Transfers and donations need a matching initiate call first, which stores a
 * random request token. Both read the wallet's decimal digits to turn the amount into whole minor
 * units, and on success they refresh the wallet and clear their token.
 */
package com.solsaren.client.controllers

import com.solsaren.client.model.Account
import com.solsaren.client.model.Balance
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.CfsStatus
import com.solsaren.client.model.Charity
import com.solsaren.client.model.PersonalInformation
import com.solsaren.client.model.TransactionItem
import com.solsaren.client.model.TransactionStatus
import com.solsaren.client.model.WalletInfo
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.Data
import com.solsaren.client.repositories.PagedData
import com.solsaren.client.repositories.WalletRepository
import com.solsaren.client.repositories.WalletTransactionsRepository
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.subjects.BehaviorSubject

@Singleton
open class WalletController @Inject constructor(
        private val networkAPI: NetworkAPI,
        private val walletRepository: WalletRepository,
        private val walletTransactionsRepository: WalletTransactionsRepository
) {

    companion object {

        /**
         * Used both as the transaction page size and as the size passed to charity search.
         */
        private const val PAGE_SIZE = 30
        /**
         * Only succeeded and failed transactions are requested.
         */
        private val statusFilter = listOf(TransactionStatus.SUCCEEDED, TransactionStatus.FAILED)
    }

    /**
     * Set by initiateDonation and cleared only after a successful donation, so a failed attempt
     * keeps the same token for a retry.
     */
    private var donationRequestToken: String? = null
    private var transferRequestToken: String? = null

    /**
     * Shared by paging and refresh; while it is still subscribed, loadNextTransactionsPage does
     * nothing.
     */
    private var walletSubscription: Subscription? = null

    val cachedBalanceSubject: BehaviorSubject<Balance> = BehaviorSubject.create()

    fun transactionsFeed(): Observable<PagedData<TransactionItem>> = walletTransactionsRepository.feed()

    open fun walletFeed(): Observable<Data<WalletInfo.StaticData>> = walletRepository.feed()

    /**
     * Ignores calls while any wallet request is running, including one started by refresh, so
     * repeated triggers never fetch the same page twice.
     */
    fun loadNextTransactionsPage() {
        if (walletSubscription != null && !walletSubscription!!.isUnsubscribed) {
            return
        }

        walletSubscription?.unsubscribe()

        walletTransactionsRepository.run {
            val currentPagedData = currentPagedData
            val pagination = currentPagedData.pagination

            // Stop only when the server reported that no further page exists
            if (pagination == null || pagination.hasNextPage) {
                // Marks the repository as loading before the request starts.
                walletTransactionsRepository.onPageLoading()

                // The token comes from the previous page's pagination and is null before the first
                // page.
                walletSubscription = networkAPI.wallet(
                        currentPagedData.pagination?.token,
                        PAGE_SIZE,
                        statusFilter)
                        .subscribe(object : SingleSubscriber<WalletInfo>() {
                            override fun onSuccess(value: WalletInfo) {
                                walletTransactionsRepository.onPageFetched(value.transactions.items, value.transactions.pagination)
                            }

                            override fun onError(error: Throwable) {
                                walletTransactionsRepository.onPageError(error)
                            }
                        })
            }
        }
    }

    /**
     * Cancels any running request first, so a stale page cannot arrive after the repositories are
     * reset.
     */
    open fun refresh() {

        walletSubscription?.unsubscribe()

        walletTransactionsRepository.reset()
        walletRepository.reset()

        // Read after reset, so the request uses the reset pagination state instead of the last
        // loaded page.
        val currentPagedData = walletTransactionsRepository.currentPagedData
        walletSubscription = networkAPI.wallet(
                currentPagedData.pagination?.token,
                PAGE_SIZE,
                statusFilter)
                .subscribe(object : SingleSubscriber<WalletInfo>() {
                    // One response fills both the static wallet data and the first transaction
                    // page.
                    override fun onSuccess(value: WalletInfo) {
                        walletRepository.onUpdate(value.staticData)
                        walletTransactionsRepository.onPageFetched(value.transactions.items, value.transactions.pagination)
                    }

                    override fun onError(error: Throwable) {
                        walletRepository.onError(error)
                        walletTransactionsRepository.onPageError(error)
                    }
                })
    }

    open fun initiateTransfer() {
        this.transferRequestToken = UUID.randomUUID().toString()
    }

    /**
     * Fails at once unless initiateTransfer was called, then waits for the first non-null wallet
     * data before sending.
     */
    open fun transfer(account: Account, amount: BigDecimal): Single<BasicAlert> {
        val token = transferRequestToken ?: return Single.error(IllegalStateException("Transfer flow not initialized"))
        return walletFeed()
                .filter { it.value != null }
                .first()
                .flatMap {
                    val value = it.value!!

                    // With 2 fraction digits, 12.34 becomes 1234. 12.345 becomes 1234.5, so
                    // longValueExact throws and the returned Single fails.
                    val centsAmount = amount.multiply(BigDecimal.TEN.pow(value.wallet.withdrawBalance.decimalFractionDigits))
                    val centsLong = centsAmount.longValueExact()

                    return@flatMap networkAPI.transfer(token, account, centsLong)
                            .toObservable()
                            .map { transferComplete ->
                                return@map transferComplete.alert
                            }
                }
                .toSingle()
                .doOnSuccess {
                    // Clearing the token only on success means the next transfer needs a new
                    // initiateTransfer call.
                    refresh()
                    transferRequestToken = null
                }
    }

    open fun initiateDonation() {
        this.donationRequestToken = UUID.randomUUID().toString()
    }

    /**
     * Works like transfer but sends a donation and emits the string the donate call returns.
     */
    open fun startDonation(charity: Charity, amount: BigDecimal): Single<String> {
        val token = donationRequestToken
                ?: return Single.error(IllegalStateException("Donation flow not initialized"))

        return walletFeed()
                .filter { it.value != null }
                .first()
                .flatMap {
                    val value = it.value!!

                    val centsAmount = amount.multiply(BigDecimal.TEN.pow(value.wallet.withdrawBalance.decimalFractionDigits))
                    val centsLong = centsAmount.longValueExact()

                    return@flatMap networkAPI.donate(token, charity, centsLong)
                            .toObservable()
                }
                .toSingle()
                .doOnSuccess {
                    // A failed donation keeps its token, so a retry reuses it.
                    refresh()
                    donationRequestToken = null
                }
    }

    open fun getDefaultCharities(): Single<List<Charity>> {
        return networkAPI.getFeaturedCharities()
    }

    open fun searchCharities(criteria: String): Single<List<Charity>> {
        // Passes null as the second argument and PAGE_SIZE as the size, then returns only the
        // charities list.
        return networkAPI.searchCharities(criteria, null, PAGE_SIZE)
                .map {
                    it.charities
                }
    }

    fun verifyUser(personalInformation: PersonalInformation): Single<CfsStatus> {
        return networkAPI.verifyUserCFS(personalInformation)
    }

    /**
     * When shouldUpdate is false and data is cached, nothing is fetched. Without cached data a
     * fetch always runs, and loading is signalled only in that case, so cached values stay visible
     * during a background update.
     */
    fun getWalletBalanceStream(shouldUpdate: Boolean = true): Observable<Data<WalletInfo.StaticData>> {
        val isCache = walletRepository.getData().value != null
        if (shouldUpdate || !isCache) {
            if (!isCache) {
                walletRepository.loading()
            }
            updateWalletBalance()
        }
        return walletFeed()
    }

    /**
     * Updates only the static data. This request is not stored in walletSubscription, so refresh
     * cannot cancel it and it does not block paging.
     */
    private fun updateWalletBalance() {
        networkAPI.wallet().subscribe(
                { walletRepository.onUpdate(it.staticData) },
                { walletRepository.onError(it) }
        )
    }
}
