/*
 * Converts a pending-referrals GraphQL response into the client's Referral.Pending model. Each
 * result item becomes a Referral.Entry, and its nullable extended details go to the private
 * overload.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Pagination
import com.solsaren.client.model.Referral
import app.graphql.GetPendingReferralsQuery

object PendingReferralsMapper {
    fun from(data: GetPendingReferralsQuery.PendingReferrals): Referral.Pending {
        return Referral.Pending(
            totalItems = data.totalItems(),
            results = data.items().results().map {
                // Result order is kept, and an empty results list gives an empty entry list.
                Referral.Entry(
                    avatar = ImageMapper.fromNullable(it.avatar()),
                    initials = it.initials(),
                    title = it.title(),
                    details = it.details(),
                    extendedDetails = from(it.extendedDetails())
                )
            },
            pagination = data.items().pagination().fragments().paginationDetails().let {
                // The fragment's cursor is stored as token, the value used to request the
                // following page.
                Pagination(
                    token = it.cursor(),
                    hasNextPage = it.hasNextPage()
                )
            }
        )
    }

    /**
     * Returns null when an item has no extended details; otherwise copies title, body and button
     * from its basicAlertDetails fragment.
     */
    private fun from(data: GetPendingReferralsQuery.ExtendedDetails?): Referral.ExtendedDetails? {
        return if (data != null) {
            data.fragments().basicAlertDetails().let {
                Referral.ExtendedDetails(
                    title = it.title,
                    body = it.body,
                    button = it.button
                )
            }
        } else {
            null
        }
    }
}
