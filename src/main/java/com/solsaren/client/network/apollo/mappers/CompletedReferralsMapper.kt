/*
 * Builds the completed-referrals page model from one GraphQL query response. It combines the
 * referral list, its total count and its pagination with the lifetime cash-back figure from the
 * referral stats. The public from maps the page and hands the stats part to a private overload
 * that accepts its absence.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Pagination
import com.solsaren.client.model.Referral
import app.graphql.GetCompletedReferralsQuery

internal object CompletedReferralsMapper {
    fun from(data: GetCompletedReferralsQuery.Data): Referral.Completed {
        val referrals = data.completedReferrals
        val totals = data.referralStats.referralsLifetimeCashBack
        // token is the paginationDetails cursor and hasNextPage is that fragment's flag, both
        // copied as they are. results maps one Entry per item, in order.
        return Referral.Completed(
            totalItems = referrals.totalItems,
            results = referrals.items.results.map {
                Referral.Entry(
                    avatar = ImageMapper.fromNullable(it.avatar?.fragments?.imageDetails),
                    initials = it.initials,
                    title = it.title,
                    details = it.details
                )
            },
            pagination = Pagination(
                token = referrals.items.pagination.fragments.paginationDetails.cursor(),
                hasNextPage = referrals.items.pagination.fragments.paginationDetails.hasNextPage()
            ),
            lifeTimeCashBack = from(totals)
        )
    }

    private fun from(data: GetCompletedReferralsQuery.ReferralsLifetimeCashBack?): Referral.LifeTimeCashBack? {
        // Null stats give a null lifetime entry rather than an error. Otherwise prefix and suffix
        // each carry all three forms of their formatted text, and amount takes only the display
        // string.
        if (data == null) { return null }
        return Referral.LifeTimeCashBack(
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
            ),
        )
    }
}
