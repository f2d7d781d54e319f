/*
 * Pairs the unread-message activity flag with a CanLinkReferralParentResponse in one model.
 */
package com.solsaren.client.model

/**
 * Home Screen info
 */
data class HomeStatus(
    val activity: Activity,
    val canLinkReferralParentResponse: CanLinkReferralParentResponse
) {

    data class Activity(
        val unreadMessages: Boolean
    )

}
