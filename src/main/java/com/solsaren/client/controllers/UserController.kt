/*
 * Holds the signed-in user's profile in a BehaviorSubject of SingleResult values and keeps it in
 * step with edits sent through NetworkAPI, plus a flag in IGlobalPreferences for whether a
 * referral parent can still be linked. getUserInfo fills the subject from the network. Name, email
 * and photo edits then patch the cached profile on success rather than refetching, and do so only
 * when data is already loaded. Each edit method returns the server's toast for the UI. The
 * referral flag is seeded from preferences at construction, and every change goes both to
 * preferences and to its subject.
 */
package com.solsaren.client.controllers

import com.solsaren.client.model.EmailAddress
import com.solsaren.client.model.ProfileNameUpdate
import com.solsaren.client.model.SingleResult
import com.solsaren.client.model.Toast
import com.solsaren.client.model.UserInfo
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.events.ShowSuccessMessage
import com.solsaren.client.util.rx.AbstractSubscriber
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.Single
import rx.Subscription
import rx.subjects.BehaviorSubject

@Singleton
open class UserController @Inject constructor(
    private val networkAPI: NetworkAPI,
    private val globalPreferences: IGlobalPreferences
) {

    companion object {
        const val CAN_LINK_REFERRAL = "can_link_referral"
    }

    private var updateNameSubscription: Subscription? = null
    private var userInfoSubscription: Subscription? = null
    /**
     * Starts in the loading state so new subscribers see a pending value before any fetch; each
     * subscriber is replayed the latest value.
     */
    private val userInfoSubject: BehaviorSubject<SingleResult<UserInfo>> = BehaviorSubject.create(SingleResult(loading = true))

    private val canLinkReferralParentSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.create(getCanLinkReferralParentCache())

    private fun getCanLinkReferralParentCache() =
        globalPreferences.get(CAN_LINK_REFERRAL, false)

    private fun setCanLinkReferralParentCache(canLink: Boolean) {
        globalPreferences.save(CAN_LINK_REFERRAL, canLink)
        canLinkReferralParentSubject.onNext(canLink)
    }

    open fun getUserInfo(refresh: Boolean): Observable<SingleResult<UserInfo>> {
        // Fetches when forced or when the cached value is not a success, e.g. the initial loading
        // value or an earlier error; otherwise the cached result is returned as is.
        if (refresh || !userInfoSubject.value.success()) {
            // Drops any fetch still running so an older response cannot overwrite a newer one.
            userInfoSubscription?.unsubscribe()
            userInfoSubscription = networkAPI.getUserInfo()
                .toObservable()
                .map { userInfo ->
                    SingleResult(userInfo)
                }
                .onErrorReturn {
                    // Errors become a SingleResult rather than an onError, so the subject never
                    // terminates and later fetches can still emit to it.
                    SingleResult(throwable = it)
                }
                .startWith(SingleResult(loading = true))
                .doOnNext {
                    userInfoSubject.onNext(it)
                }
                .subscribe()
        }
        // Returned whether or not a fetch started; callers get the latest value at once and all
        // later updates.
        return userInfoSubject
    }

    open fun updateName(firstName: String, lastName: String): Single<Toast> {
        return Single.create<Toast> { subscriber ->
            updateNameSubscription?.unsubscribe()
            updateNameSubscription = networkAPI.updateUserName(firstName, lastName)
                    .subscribe(object : AbstractSubscriber<ProfileNameUpdate>() {
                        override fun onNext(data: ProfileNameUpdate) {
                            super.onNext(data)
                            // With no profile loaded yet the name change is not cached, but the
                            // toast is still delivered.
                            userInfoSubject.value.data?.let { singleResult ->
                                val updatedProfile = singleResult.profile.copy(firstName = data.firstName,
                                        lastName = data.lastName)
                                userInfoSubject.onNext(SingleResult(singleResult.copy(profile = updatedProfile)))
                            }
                            subscriber.onSuccess(data.toast)
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            subscriber.onError(e)
                        }
                    })
        }
    }

    open fun setEmailAsPrimary(emailAddress: String): Single<Toast> =
            networkAPI.setPrimaryEmail(emailAddress)
                    .doOnSuccess {
                        updateSubjectWithEmails(it.emails)
                    }
                    .map { it.toast }

    open fun deleteEmail(emailAddress: String): Single<Toast> =
            networkAPI.deleteEmail(emailAddress)
                    .doOnSuccess {
                        updateSubjectWithEmails(it.emails)
                    }
                    .map {
                        it.toast
                    }

    /**
     * Replaces only the email list of the cached profile; does nothing while no user info has
     * loaded.
     */
    private fun updateSubjectWithEmails(emails: List<EmailAddress>) {
        userInfoSubject.value.data?.let { singleResult ->
            val updatedProfile = singleResult.profile.copy(emails = emails)
            userInfoSubject.onNext(SingleResult(singleResult.copy(profile = updatedProfile)))
        }
    }

    open fun resendVerification(emailAddress: String): Single<Toast> =
            networkAPI.resendVerification(emailAddress)

    open fun saveEmail(emailAddress: String): Single<Toast> =
            networkAPI.addEmail(emailAddress)
                    .doOnSuccess {
                        updateSubjectWithEmails(it.emails)
                    }
                    .map { it.toast }

    open fun removePhoto(): Single<Toast> =
            networkAPI.removePhoto()
                    .doOnSuccess { toast ->
                        userInfoSubject.value.data?.let { singleResult ->
                            val updatedProfile = singleResult.profile.copy(avatar = null)
                            userInfoSubject.onNext(SingleResult(singleResult.copy(profile = updatedProfile)))
                        }
                    }

    open fun updatePhoto(file: File): Single<Toast> =
            networkAPI.updatePhoto(file)
                    .doOnSuccess { avatarUpdate ->
                        userInfoSubject.value.data?.let { singleResult ->
                            val updatedProfile = singleResult.profile.copy(avatar = avatarUpdate.image)
                            userInfoSubject.onNext(SingleResult(singleResult.copy(profile = updatedProfile)))
                        }
                    }
                    .map { it.toast }

    /**
     * The preference and subject change only once the returned Single succeeds; a failure leaves
     * the cached flag as it was.
     */
    open fun refreshCanLinkReferral(): Single<Boolean> {
        return networkAPI.getHomeStatus()
            .map { it.canLinkReferralParentResponse.canLinkReferralParent }
            .doOnSuccess { canLink ->
                setCanLinkReferralParentCache(canLink)
            }
    }

    open fun canLinkReferralParentObservable(): Observable<Boolean> {
        return canLinkReferralParentSubject
    }

    open fun canLinkReferralParentValue(): Boolean {
        return canLinkReferralParentSubject.value
    }

    /**
     * Cancels any pending fetch and restores the initial loading value, so subscribers no longer
     * see the earlier profile.
     */
    open fun reset() {
        userInfoSubscription?.unsubscribe()
        userInfoSubject.onNext(SingleResult(loading = true))
    }

    open fun linkChildReferralToParent(code: String): Observable<ShowSuccessMessage> {
        return networkAPI.linkChildReferralToParent(code)
            .doOnSuccess {
                // After a successful link the flag is stored as false and stays false until
                // refreshCanLinkReferral reads a new value from the server.
                setCanLinkReferralParentCache(false)
            }
            .toObservable()
    }
}
