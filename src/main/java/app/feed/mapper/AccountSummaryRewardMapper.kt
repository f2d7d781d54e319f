/*
 * Converts lifetime and current-year account-summary reward items from query types into core
 * reward models, copying the title and converting the money fragment through MoneyDetailsMapper.
 */
package app.feed.mapper

import app.feed.ContentFeedItemAccountSummaryDetails
import app.mapper.MoneyDetailsMapper.toMoneyDetails
import dosh.core.model.ContentFeedItemAccountSummaryReward

internal object AccountSummaryRewardMapper {

    /**
     * Both methods read the same title and money shape and differ only in their input and output
     * types.
     */
    fun mapLifetimeRewards(data: ContentFeedItemAccountSummaryDetails.LifetimeReward): ContentFeedItemAccountSummaryReward.LifetimeRewards {

        return ContentFeedItemAccountSummaryReward.LifetimeRewards(
            title = data.title(),
            money = toMoneyDetails(data.money().fragments().moneyDetails()),
        )
    }

    fun mapCurrentYearRewards(data: ContentFeedItemAccountSummaryDetails.CurrentYearReward): ContentFeedItemAccountSummaryReward.CurrentYearRewards {

        return ContentFeedItemAccountSummaryReward.CurrentYearRewards(
            title = data.title(),
            money = toMoneyDetails(data.money().fragments().moneyDetails()),
        )
    }
}
