/*
 * Response carrying one flag for whether a referral parent can be linked.
 */
package com.solsaren.client.model

data class CanLinkReferralParentResponse(
    val canLinkReferralParent: Boolean
)
