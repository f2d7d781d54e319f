/*
 * Models referrals as a pending page and a completed page, each with a total count, entries and
 * pagination; only completed can carry lifetime cash back. Both pages default to null.
 */
package dosh.core.model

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
     * plainText is always present; the HTML and Markdown forms may be null.
     */
    data class Text(
        val plainText: String,
        val htmlText: String?,
        val markdownText: String?
    )

    /**
     * amount is a preformatted string placed between the prefix and suffix text.
     */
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

    data class Completed(
        val totalItems: Int,
        val results: List<Entry>,
        val pagination: Pagination,
        val lifeTimeCashBack: LifeTimeCashBack?
    )
}
