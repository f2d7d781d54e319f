/*
 * Sends wallet tap and success events through the inherited track; most are a bare event name, and
 * only a successful transfer carries parameters.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO

open class WalletAnalyticsService(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider) :
        AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    fun onClosed() {track("DidTapCloseWallet")}
    fun onTransferClicked() { track("DidTapTransfer") }
    open fun onTransferSucceed(bank: Boolean, amout: Double) {
        // transferType carries the raw Boolean bank flag rather than a text label. The Double
        // amount is passed as is, with no rounding or formatting.
        track("DidSuccessTransfer", "transferType" to bank, "transferAmount" to amout)
    }

    fun onCharityClicked() {track("DidTapCharity")}
    fun onDonationSucceed() {track("DidSuccessDonate")}

    fun onActionsRequiredToWithdrawClicked() {track("DidTapActionsRequiredToWithdraw")}
    fun onAddCardCLicked() {track("DidTapAddACardFromWallet")}

    fun onPendingTransferClicked() {track("DidTapPendingTransfer")}
    fun onPendingDepositClicked() {track("DidTapPendingDeposit")}
}
