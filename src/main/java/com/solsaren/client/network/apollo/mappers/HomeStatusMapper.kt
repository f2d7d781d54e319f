/*
 * Builds the app's HomeStatus model from a HomeStatusQuery result by copying the unread message
 * count and the flag saying whether a referral parent can be linked.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.CanLinkReferralParentResponse
import com.solsaren.client.model.HomeStatus
import app.graphql.HomeStatusQuery

internal object HomeStatusMapper {

    fun from(data: HomeStatusQuery.Data): HomeStatus {
        return HomeStatus(
            activity = HomeStatus.Activity(data.activity.unreadMessages),
            canLinkReferralParentResponse = CanLinkReferralParentResponse(data.canLinkReferralParent.canLinkReferralParent)
        )
    }
}
