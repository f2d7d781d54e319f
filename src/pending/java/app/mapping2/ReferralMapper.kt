package app.mapping2

import app.graphql.GetCompletedReferralsQuery
import app.mapper.ImageMapper
import dosh.core.model.Pagination
import dosh.core.model.Referral

object ReferralMapper {

    /**
     * A null lifetime cash back gives null. Prefix and suffix each copy text, style and color, and
     * value takes only the amount's display string.
     */
    private fun toLifeTimeCashBack(data: GetCompletedReferralsQuery.ReferralsLifetimeCashBack?): Referral.LifeTimeCashBack? =
        data?.let {
            Referral.LifeTimeCashBack(
                prefix = Referral.Text(
                    plainText = data.prefix.fragments.formattedTextDetails.plainText(),
                    style = data.prefix.fragments.formattedTextDetails.style(),
                    color = data.prefix.fragments.formattedTextDetails.color(),
                ),
                value = data.amount.display,
                suffix = Referral.Text(
                    plainText = data.suffix.fragments.formattedTextDetails.plainText(),
                    style = data.suffix.fragments.formattedTextDetails.style(),
                    color = data.suffix.fragments.formattedTextDetails.color(),
                )
            )
        }

    fun toCompleted(data: GetCompletedReferralsQuery.Data): Referral.Completed =
        data.completedReferrals.let { completedReferrals ->
            val lifeTimeCashBack = data.referralStats.lifeTimeCashBack()
            Referral.Completed(
                totalItems = completedReferrals.totalItems,
                entries = completedReferrals.items.results.map {
                    Referral.Entry(
                        avatar = ImageMapper.nullableImage(it.avatar?.fragments()?.imageDetails()),
                        displayType = it.initials,
                        displayName = it.title,
                        subtitle2 = it.details
                    )
                },
                pagination = completedReferrals.items.pagination.fragments.paginationDetails().let {
                    Pagination(
                        hasNext = it.hasNext(),
                        cursor = it.cursor(),
                    )
                },
                lifeTimeCashBack = this.toLifeTimeCashBack(lifeTimeCashBack)
            )
        }
}
