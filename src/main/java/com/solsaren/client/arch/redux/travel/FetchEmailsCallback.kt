/*
 * Takes the email list from the user's profile and dispatches only that list to the store as an
 * emails response.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.UserInfo

import redux.api.Store

import rx.functions.Action1

internal class FetchEmailsCallback(private val store: Store<*>) : Action1<UserInfo> {
    override fun call(userInfo: UserInfo) {
        store.dispatch(
            TravelBookingAction.FetchEmailsResponse(userInfo.profile.emails)
        )
    }
}
