/*
 * Builds Referral.Completed from the completed-referrals query data. totalItems, the result
 * entries and the pagination come from completedReferrals. The lifetime cash back comes from
 * referralStats, a separate branch of the same data. Each entry's avatar goes through
 * ImageMapper.nullableImage via a null-safe fragment chain, so an entry with no avatar gets a null
 * image. Initials, title and details are copied unchanged.
 */
package app.mapping2

import app.graphql.GetCompletedReferralsQuery
import app.mapper.ImageMapper
import dosh.core.model.Pagination
import dosh.core.model.Referral

object ReferralMapper {

    /**
     * A null lifetime cash back gives null. Prefix and suffix each copy plain, HTML and markdown text, and
     * amount takes only the amount's display string.
     */
    private fun toLifeTimeCashBack(data: GetCompletedReferralsQuery.ReferralsLifetimeCashBack?): Referral.LifeTimeCashBack? =
        data?.let {
            // Inside let the block reads data rather than it; data is smart-cast to non-null here,
            // so both name the same object.
            Referral.LifeTimeCashBack(
                prefix = Referral.Text(
                    plainText = data.prefix.fragments.formattedTextDetails.plainText(),
                    htmlText = data.prefix.fragments.formattedTextDetails.htmlText(),
                    markdownText = data.prefix.fragments.formattedTextDetails.markdownText(),
                ),
                amount = data.amount.display,
                suffix = Referral.Text(
                    plainText = data.suffix.fragments.formattedTextDetails.plainText(),
                    htmlText = data.suffix.fragments.formattedTextDetails.htmlText(),
                    markdownText = data.suffix.fragments.formattedTextDetails.markdownText(),
                )
            )
        }

    /**
     * let is called without ?., so the block always runs and only binds completedReferrals to a
     * name.
     */
    fun toCompleted(data: GetCompletedReferralsQuery.Data): Referral.Completed =
        data.completedReferrals.let { completedReferrals ->
            val lifeTimeCashBack = data.referralStats.referralsLifetimeCashBack
            Referral.Completed(
                totalItems = completedReferrals.totalItems,
                results = completedReferrals.items.results.map {
                    Referral.Entry(
                        avatar = ImageMapper.nullableImage(it.avatar?.fragments?.imageDetails),
                        initials = it.initials,
                        title = it.title,
                        details = it.details
                    )
                },
                pagination = completedReferrals.items.pagination.fragments.paginationDetails.let {
                    // The cursor becomes the token and hasNextPage is copied, the same shape
                    // ActivityMapper builds.
                    Pagination(
                        hasNextPage = it.hasNextPage(),
                        token = it.cursor(),
                    )
                },
                lifeTimeCashBack = this.toLifeTimeCashBack(lifeTimeCashBack)
            )
        }
}
