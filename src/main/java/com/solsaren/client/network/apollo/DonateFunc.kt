/*
 * Pulls the donation URL string out of an InitiateDonationMutation result, as an RxJava Func1.
 */
package com.solsaren.client.network.apollo

import app.graphql.InitiateDonationMutation
import rx.functions.Func1

internal object DonateFunc : Func1<InitiateDonationMutation.Data, String> {
    override fun call(data: InitiateDonationMutation.Data): String {
        return data.initiateDonation.donationUrl
    }
}
