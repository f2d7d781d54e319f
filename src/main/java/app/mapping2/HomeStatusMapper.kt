package app.mapping2

import app.graphql.HomeStatusQuery
import com.solsaren.client.model.CanLinkReferralParentResponse
import dosh.core.model.HomeStatus

object HomeStatusMapper {

    /**
     * HomeStatus arguments are positional: the activity unread flag, referral-parent eligibility, then
     * the total wallet balance.
     */
    fun mapHomeStatus(data: HomeStatusQuery.Data): HomeStatus {
        return HomeStatus(
            HomeStatus.Activity(
                data.activity.unreadMessages
            ),
            CanLinkReferralParentResponse(
                data.canLinkReferralParent.canLinkReferralParent
            ),
            BalanceMapper.toBalance(data.wallet.totalBalance.fragments.moneyDetails)
        )
    }
}
