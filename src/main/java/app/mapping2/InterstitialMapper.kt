/*
 * Turns the app-open interstitials from a GraphQL query into core AppOpenInterstitial models.
 * toInterstitials is the only public entry point. It sends each element to toInterstitial, which
 * chooses a builder by the element's runtime subtype. Only the alert builder uses the
 * DeepLinkManager, which is passed down for that case alone.
 */
package app.mapping2

import app.graphql.AppOpenInterstitialsQuery.AppOpenInterstitial2
import app.graphql.AppOpenInterstitialsQuery.AsAppOpenInterstitialAlert
import app.graphql.AppOpenInterstitialsQuery.AsAppOpenInterstitialBonusShare
import app.graphql.AppOpenInterstitialsQuery.AsAppOpenInterstitialBonusTransact
import app.graphql.AppOpenInterstitialsQuery.AsAppOpenInterstitialCashBackDeposit
import app.mapper.AlertMapper
import app.mapper.FormattedTextMapper
import app.mapper.ImageMapper
import app.mapper.MoneyDetailsMapper
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.AppOpenInterstitial

internal object InterstitialMapper {

    private fun toAlertModal(
        data: AsAppOpenInterstitialAlert,
        deepLinkManager: DeepLinkManager
    ): AppOpenInterstitial.AlertModal =
        AppOpenInterstitial.AlertModal(
            actionButton = AlertMapper.toUrlAlert(
                data.alert().fragments().urlAlertDetails(),
                deepLinkManager
            ),
            isBlocking = data.isBlocking
        )

    /**
     * Any subtype other than the four listed gives null rather than an error, so toInterstitials
     * leaves that element out.
     */
    private  fun toInterstitial(
        data: AppOpenInterstitial2,
        deepLinkManager: DeepLinkManager
    ): AppOpenInterstitial? =
        when (data) {
            is AsAppOpenInterstitialBonusShare -> toBonusShare(data)
            is AsAppOpenInterstitialBonusTransact -> toBonusTransact(data)
            is AsAppOpenInterstitialCashBackDeposit -> toCashBackDeposit(data)
            is AsAppOpenInterstitialAlert -> toAlertModal(data, deepLinkManager)
            else -> null
        }

    private fun toBonusShare(data: AsAppOpenInterstitialBonusShare): AppOpenInterstitial.BonusShare =
        AppOpenInterstitial.BonusShare(
            title = data.title(),
            subtitle = data.subtitle(),
            body = data.body(),
        )

    /**
     * Unlike BonusShare, this also maps a brand logo through ImageMapper.toImage and a formatted
     * transaction description.
     */
    private fun toBonusTransact(data: AsAppOpenInterstitialBonusTransact): AppOpenInterstitial.BonusTransact =
        AppOpenInterstitial.BonusTransact(
            title = data.title(),
            subtitle = data.subtitle(),
            body = data.body(),
            brandLogo = ImageMapper.toImage(data.brandLogo().fragments().imageDetails()),
            transactionDescription = FormattedTextMapper.toFormattedTextDetails(
                data.transactionDescription().fragments().formattedTextDetails()
            ),
        )

    /**
     * Each item's brand is optional: a missing brand gives an empty brandId and brandName and
     * favorited false. The previous and current balances are mapped by MoneyDetailsMapper.
     */
    private fun toCashBackDeposit(data: AsAppOpenInterstitialCashBackDeposit): AppOpenInterstitial.CashBackDeposit =
        AppOpenInterstitial.CashBackDeposit(
            items = data.items()
                .map { item ->
                    AppOpenInterstitial.CashBackDeposit.CashBackDepositItem(
                        title = item.title(),
                        body = item.body(),
                        brandLogo = ImageMapper.toImage(item.brandLogo().fragments().imageDetails()),
                        brandId = item.brand()?.id() ?: "",
                        brandName = item.brand()?.name() ?: "",
                        favorited = item.brand()?.favorited() ?: false,
                        previousBalance = MoneyDetailsMapper.toMoneyDetails(item.previousBalance().fragments().moneyDetails()),
                        currentBalance = MoneyDetailsMapper.toMoneyDetails(item.currentBalance().fragments().moneyDetails()),
                    )
                },
        )

    /**
     * A null list gives null, not an empty list. Example: three elements where one is an unknown
     * subtype yield a list of two, in the original order.
     */
    fun toInterstitials(
        data: List<AppOpenInterstitial2>?,
        deepLinkManager: DeepLinkManager
    ): List<AppOpenInterstitial>? =
        data?.mapNotNull { toInterstitial(it, deepLinkManager) }
}
