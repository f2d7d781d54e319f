/*
 * Two kinds of account-summary reward, lifetime and current-year, each with a title and money
 * amount; because the class is sealed, a when over them can be exhaustive without else.
 */
package dosh.core.model

sealed class ContentFeedItemAccountSummaryReward(
    open val title: String,
    open val money: MoneyDetails
) {

    data class LifetimeRewards(
        override val title: String,
        override val money: MoneyDetails
    ) : ContentFeedItemAccountSummaryReward(title, money)

    data class CurrentYearRewards(
        override val title: String,
        override val money: MoneyDetails
    ) : ContentFeedItemAccountSummaryReward(title, money)
}
