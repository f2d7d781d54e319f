/*
 * Models what an interstitial shown at app open contains as a closed set of Parcelable variants.
 * Any variant can travel whole through a Bundle or Intent and be matched exhaustively with when.
 * Cash-back amounts are derived from the stored balances rather than kept as a field.
 */
package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AppOpenInterstitial : Parcelable {

    @Parcelize
    data class AlertModal(
        val actionButton: UrlAlert,
        val isBlocking: Boolean
    ): AppOpenInterstitial()

    @Parcelize
    data class CashBackDeposit(
        val items: List<CashBackDepositItem>,
    ): AppOpenInterstitial() {
        @Parcelize
        data class CashBackDepositItem(
            val title: String,
            val body: String,
            val brandLogo: Image,
            val brandId: String,
            val brandName: String,
            val favorited: Boolean,
            val previousBalance: MoneyDetails,
            val currentBalance: MoneyDetails
        ): Parcelable
    }

    @Parcelize
    data class BonusTransact(
        val title: String,
        val subtitle: String,
        val body: String,
        val brandLogo: Image,
        val transactionDescription: FormattedText,
    ): AppOpenInterstitial()

    @Parcelize
    data class BonusShare(
        val title: String,
        val subtitle: String,
        val body: String
    ): AppOpenInterstitial()

}

/**
 * Subtracts the previous balance amount from the current one, e.g. 1500 minus 1200 gives 300. The
 * result is negative if the balance fell.
 */
fun AppOpenInterstitial.CashBackDeposit.CashBackDepositItem.totalCashBack(): Int {
    return currentBalance.amount - previousBalance.amount
}
