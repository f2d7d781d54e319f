/*
 * An RxJava action that takes a list of billing info, which may be null, and ignores it.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelBillingInfo

import rx.functions.Action1

internal object BookPropertyListCallback: Action1<List<TravelBillingInfo>> {
    override fun call(billingInfoList: List<TravelBillingInfo>?) {
        // no-op
    }
}
