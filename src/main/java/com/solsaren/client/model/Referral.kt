/*
 * Holds referral data as two optional lists, pending and completed, each paged with its own total
 * count, where completed lists may also carry a lifetime cash-back summary.
 */
package com.solsaren.client.model

/**
 * Both lists default to null, so a Referral can carry neither, either or both.
 */
open class Referral(
    val pendingReferral: Pending? = null,
    val completedReferral: Completed? = null
) {
    data class Entry(
        val avatar: Image?,
        val initials: String,
        val title: String,
        val details: String,
        val extendedDetails: ExtendedDetails? = null
    )

    data class ExtendedDetails(
        val title: String,
        val body: String,
        val button: String
    )

    /**
     * Only the plain form is required; the HTML and Markdown forms may be null.
     */
    data class Text(
        val plainText: String,
        val htmlText: String?,
        val markdownText: String?
    )

    data class LifeTimeCashBack(
        val prefix: Text,
        val amount: String,
        val suffix: Text
    )

    data class Pending(
        val totalItems: Int,
        val results: List<Entry>,
        val pagination: Pagination
    )

    /**
     * Cash-back exists only on completed referrals and may still be null.
     */
    data class Completed(
        val totalItems: Int,
        val results: List<Entry>,
        val pagination: Pagination,
        val lifeTimeCashBack: LifeTimeCashBack?
    )
}
