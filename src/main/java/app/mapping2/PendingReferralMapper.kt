/*
 * Converts a pending-referrals query page into Referral.Pending, which holds the total count, one
 * Referral.Entry per result and pagination built from the page's cursor. Each entry's optional
 * alert details go through mapExtendedDetails.
 */
package app.mapping2

import app.graphql.GetPendingReferralsQuery
import app.mapper.ImageMapper
import dosh.core.model.Pagination
import dosh.core.model.Referral

object PendingReferralMapper {

    /**
     * Returns null when the entry has no extended details. Otherwise it reads title, body and
     * button from the shared basicAlertDetails fragment.
     */
    private fun mapExtendedDetails(data: GetPendingReferralsQuery.ExtendedDetails?): Referral.ExtendedDetails? {
        return data?.let {
            val basicAlertDetails = it.fragments().basicAlertDetails()
            Referral.ExtendedDetails(
                title = basicAlertDetails.title,
                body = basicAlertDetails.body,
                button = basicAlertDetails.button
            )
        }
    }

    /**
     * The results keep the order of items().results(). totalItems comes from the query itself, not
     * from the size of this page.
     */
    fun mapPendingReferral(data: GetPendingReferralsQuery.PendingReferrals): Referral.Pending {
        return Referral.Pending(
            totalItems = data.totalItems(),
            results = data.items().results().map {
                Referral.Entry(
                    avatar = ImageMapper.optionalImageFromData(it.avatar()),
                    initials = it.initials(),
                    title = it.title(),
                    details = it.details(),
                    extendedDetails = mapExtendedDetails(it.extendedDetails())
                )
            },
            pagination = with(data.items().pagination().fragments().paginationDetails()) {
                // hasNextPage and the cursor are passed through unchanged.
                Pagination(token = cursor(), hasNextPage = hasNextPage())
            }
        )
    }
}
