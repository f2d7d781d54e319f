/*
 * Loads the referral program and pages through pending and completed referral lists from the
 * network, pushing each page into its own repository, whose feed callers observe. A page load
 * skips the request while one is in flight or when the last pagination reports no next page.
 * Otherwise it marks the repository loading and passes the token to a fetch lambda that stores the
 * resulting Subscription. Each successful page also publishes the total count, plus lifetime cash
 * back for completed referrals, to BehaviorSubjects so that late subscribers get the latest value.
 * Refresh resets a repository and fetches straight away.
 */
package com.solsaren.client.controllers

import com.solsaren.client.model.Referral
import com.solsaren.client.model.ReferralProgram
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.CompletedReferralsRepository
import com.solsaren.client.repositories.PagedData
import com.solsaren.client.repositories.PagedDataRepository
import com.solsaren.client.repositories.PendingReferralsRepository
import javax.inject.Inject
import rx.Observable
import rx.SingleSubscriber
import rx.Subscription
import rx.subjects.BehaviorSubject

open class ReferralsController @Inject constructor(
        private val networkAPI: NetworkAPI,
        private val pendingReferralsRepository: PendingReferralsRepository,
        private val completedReferralsRepository: CompletedReferralsRepository
) {

    companion object {
        /**
         * Page size sent with every pending and completed referrals request.
         */
        private const val PAGE_SIZE = 30
    }

    /**
     * Set by the first successful referralProgram emission, after which reads replay it without a
     * network call; reads made before that emission each start their own request.
     */
    private var referralProgramCache: ReferralProgram? = null

    /**
     * These subjects emit nothing until the first page of their list succeeds, then replay the
     * latest value to each new subscriber.
     */
    private val totalPendingReferralsBehavior: BehaviorSubject<Int> = BehaviorSubject.create()
    private val totalCompletedReferralsBehavior: BehaviorSubject<Int> = BehaviorSubject.create()
    private val lifetimeCashBackBehavior: BehaviorSubject<Referral.LifeTimeCashBack> = BehaviorSubject.create()

    open val referralProgram: Observable<ReferralProgram>
        get() {
            if (referralProgramCache == null) {
                return networkAPI.getReferralProgram()
                        .toObservable()
                        .doOnNext { referralProgram -> referralProgramCache = referralProgram }
            } else {
                return Observable.just<ReferralProgram>(referralProgramCache)
            }
        }

    open fun getTotalReferrals(pending: Boolean): Observable<Int> {
        if (pending) {
            return totalPendingReferralsBehavior
        } else {
            return totalCompletedReferralsBehavior
        }
    }

    open val lifetimeCashBack: Observable<Referral.LifeTimeCashBack>
        get() = lifetimeCashBackBehavior

    open val pendingReferralsFeed: Observable<PagedData<Referral.Entry>>
        get() = pendingReferralsRepository.feed()

    open val completedReferralsFeed: Observable<PagedData<Referral.Entry>>
        get() = completedReferralsRepository.feed()

    /**
     * Hold the last fetch of each list; a live one blocks further page loads, and refresh
     * unsubscribes it.
     */
    private var pendingReferralsSubscription: Subscription? = null
    private var completedReferralsSubscription: Subscription? = null

    private lateinit var fetchNextPendingReferralsPage: (nextToken: String?) -> Unit
    private lateinit var fetchNextCompletedReferralsPage: (nextToken: String?) -> Unit

    /**
     * Inside these lambdas the call resolves to the member fetch method rather than the property,
     * so each invocation starts a request and records its Subscription for the in-flight check.
     */
    init {
        fetchNextPendingReferralsPage = { nextToken ->
            pendingReferralsSubscription = fetchNextPendingReferralsPage(nextToken)
        }
        fetchNextCompletedReferralsPage = { nextToken ->
            completedReferralsSubscription = fetchNextCompletedReferralsPage(nextToken)
        }
    }

    fun loadNextPendingReferralsPage() {
        loadNextReferralsPage(
                subscription = pendingReferralsSubscription,
                repository = pendingReferralsRepository,
                fetchNextPage = fetchNextPendingReferralsPage
        )
    }

    fun loadNextCompletedReferralsPage() {
        loadNextReferralsPage(
                subscription = completedReferralsSubscription,
                repository = completedReferralsRepository,
                fetchNextPage = fetchNextCompletedReferralsPage
        )
    }

    open fun refreshPendingReferralsFeed() {
        refresh(
                pending = true,
                subscription = pendingReferralsSubscription,
                repository = pendingReferralsRepository
        )
    }

    fun refreshCompletedReferralsFeed() {
        refresh(
                pending = false,
                subscription = completedReferralsSubscription,
                repository = completedReferralsRepository
        )
    }

    open fun fetchNextPendingReferralsPage(nextToken: String?): Subscription {
        return networkAPI.getPendingReferrals(PAGE_SIZE, nextToken)
                .subscribe(object : SingleSubscriber<Referral.Pending>() {
                    // The total is published before the page reaches the repository, so count
                    // observers update first.
                    override fun onSuccess(referrals: Referral.Pending) {
                        totalPendingReferralsBehavior.onNext(referrals.totalItems)
                        pendingReferralsRepository.onPageFetched(referrals.results, referrals.pagination)
                    }

                    override fun onError(error: Throwable) {
                        pendingReferralsRepository.onPageError(error)
                    }
                })
    }

    open fun fetchNextCompletedReferralsPage(nextToken: String?): Subscription {
        return networkAPI.getCompletedReferrals(PAGE_SIZE, nextToken)
                .subscribe(object : SingleSubscriber<Referral.Completed>() {
                    override fun onSuccess(referrals: Referral.Completed) {
                        totalCompletedReferralsBehavior.onNext(referrals.totalItems)
                        // Completed pages also carry lifetime cash back, which is pushed on every
                        // successful page, not only the first.
                        lifetimeCashBackBehavior.onNext(referrals.lifeTimeCashBack)
                        completedReferralsRepository.onPageFetched(referrals.results, referrals.pagination)
                    }

                    // Errors go only to the repository; the count and cash-back subjects keep
                    // their last values.
                    override fun onError(error: Throwable) {
                        completedReferralsRepository.onPageError(error)
                    }
                })
    }

    private fun loadNextReferralsPage(subscription: Subscription?,
                                      repository: PagedDataRepository<Referral.Entry>,
                                      fetchNextPage: (nextToken: String?) -> Unit) {


        // The subscription argument is the value read when the public load method was called; a
        // live one means a page is still being fetched, so this load is dropped.
        if (subscription != null && !subscription.isUnsubscribed) {
            return
        }

        subscription?.unsubscribe()

        val currentFeed = repository.currentPagedData
        // Null pagination means no page has arrived yet, so the first page is requested with a
        // null token; pagination with hasNextPage false ends paging.
        if (currentFeed.pagination != null && !currentFeed.pagination.hasNextPage) {
            return
        }

        repository.onPageLoading()
        fetchNextPage(currentFeed.pagination?.token)
    }

    /**
     * Unlike page loads, refresh does not check for an in-flight fetch or call onPageLoading; it
     * cancels the old subscription and requests with whatever token the repository holds after
     * reset.
     */
    open fun refresh(pending: Boolean,
                     subscription: Subscription?,
                     repository: PagedDataRepository<Referral.Entry>) {
        subscription?.unsubscribe()
        repository.reset()
        val currentFeed = repository.currentPagedData
        if (pending)
            pendingReferralsSubscription = fetchNextPendingReferralsPage(currentFeed.pagination?.token)
        else
            completedReferralsSubscription = fetchNextCompletedReferralsPage(currentFeed.pagination?.token)
    }
}
