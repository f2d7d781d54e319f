/*
 * Holds the display data for one referral program: texts, share messages for each channel, the
 * referral link and its code, and counts of pending and completed referrals.
 */
package dosh.core.model

data class ReferralProgram(
    val program: Program,
    val shareMessages: ShareMessages,
    val link: Link,
    val pendingReferrals: Int,
    val completedReferrals: Int
) {
    /**
     * The nested classes are plain classes, so the generated equals of ReferralProgram compares
     * them by identity.
     */
    class Program(
        val title: String,
        val description: FormattedText,
        val referrerPayoutDisplay: String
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
