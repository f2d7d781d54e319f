/*
 * Sends wallet, transfer and donation events through BaseAnalytics' trackEvent using super. Most
 * of them carry no attributes, only the spec event's name.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import dosh.cae.spec.generated.DonationSpec
import dosh.cae.spec.generated.HomeSpec
import dosh.cae.spec.generated.TransferSpec
import dosh.cae.spec.generated.WalletSpec

open class WalletDonationTracker(analyticsProvidersDAO: AnalyticsProviderRegistry) : BaseAnalytics(analyticsProvidersDAO) {

    open fun trackTransferSuccess(bank: Boolean, amount: Double) {
        // The bank flag is sent as the string "true" or "false". The amount is narrowed from
        // Double to Float, so extra precision is lost; for example, 12345678.91 becomes
        // 1.2345679E7.
        val event = TransferSpec.DidSuccessTransfer(bank.toString(), amount.toFloat())
        super.trackEvent(event.name, *event.attributes)
    }

    fun trackDonationSuccess(charityName: String, transferAmount: Float) {
        // Unlike trackTransferSuccess, the amount already arrives as a Float and is passed on
        // unchanged.
        val event = DonationSpec.DidSuccessDonate(charityName, transferAmount)
        super.trackEvent(event.name, *event.attributes)
    }

    fun trackWalletClicked() {
        super.trackEvent(HomeSpec.WalletClicked().name)
    }

    fun trackAddACardFromWallet() {
        super.trackEvent(WalletSpec.DidTapAddACardFromWallet().name)
    }

    fun trackActionsRequiredToWithdraw() {
        super.trackEvent(WalletSpec.DidTapActionsRequiredToWithdraw().name)
    }

    fun trackPendingTransferTapped() {
        super.trackEvent(WalletSpec.DidTapPendingTransfer().name)
    }

    fun trackPendingDepositTapped() {
        super.trackEvent(WalletSpec.DidTapPendingDeposit().name)
    }

    fun trackCharityTapped() {
        super.trackEvent(DonationSpec.DidTapCharity().name)
    }
}
