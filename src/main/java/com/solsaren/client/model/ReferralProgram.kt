/*
 * Plain data for one referral offer: its title and description, share texts for each channel, a
 * link with its code, and pending and completed referral counts.
 */
package com.solsaren.client.model

data class ReferralProgram(
    val program: Program,
    val shareMessages: ShareMessages,
    val link: Link,
    val pendingReferrals: Int,
    val completedReferrals: Int
) {

    class Program(
        val title: String,
        val description: Description
    )

    /**
     * Only plainText is required; the HTML and Markdown forms default to null.
     */
    class Description(
        val plainText: String,
        val htmlText: String? = null,
        val markdownText: String? = null
    )

    class ShareMessages(
        val genericMessage: String,
        val facebookPlaceholder: String,
        val smsMessage: String,
        val twitterMessage: String
    )

    class Link(
        val url: String,
        val code: String
    )
}
