/*
 * Builds the ReferralProgram model from one BookingSummary query result, gathering program text,
 * share messages, the referral link and referral counts.
 */
package app.mapping2

import app.graphql.BookingSummary
import app.mapper.FormattedTextMapper
import dosh.core.model.ReferralProgram

object ReferralProgramMapper {

    /**
     * The locals pull each sub-object once before the nested constructors use them.
     * pendingReferrals and completedReferrals hold only the totalItems counts, not the entries.
     * The description is formatted through FormattedTextMapper, and the payout keeps only its
     * display string.
     */
    fun mapReferralProgram(data: BookingSummary.Data): ReferralProgram {

        val program = data.referralProgram()
        val description = program.description()
        val messages = data.referralShareMessages()
        val link = data.referralLink()
        return ReferralProgram(
            program = ReferralProgram.Program(
                title = program.title(),
                description = FormattedTextMapper.toFormattedTextDetails(description.fragments().formattedTextDetails()),
                referrerPayoutDisplay = program.referrerPayout().display()
            ),
            shareMessages = ReferralProgram.ShareMessages(
                genericMessage = messages.genericMessage(),
                facebookPlaceholder = messages.facebookPlaceholder(),
                smsMessage = messages.smsMessage(),
                twitterMessage = messages.twitterMessage()
            ),
            link = ReferralProgram.Link(
                url = link.url(),
                code = link.code()
            ),
            pendingReferrals = data.pendingReferrals().totalItems(),
            completedReferrals = data.completedReferrals().totalItems()
        )
    }
}
