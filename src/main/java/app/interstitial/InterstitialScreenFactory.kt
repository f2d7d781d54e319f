/*
 * Maps each app-open interstitial to a navigation destination, logging every interstitial through
 * caeAnalyticsService before mapping, including ones with no screen. The four handled kinds each
 * build fragment arguments through that fragment's helper and wrap them in the matching
 * Destination. The two bonus kinds share one destination type but use different argument builders.
 * Any other kind yields null, so callers must handle a missing screen.
 */
package app.interstitial

import analytics.cae.CaeTracker
import app.navigation2.Destination
import com.solsaren.client.ui.main.interstitials.InterstitialAlertModalFragment
import com.solsaren.client.ui.main.interstitials.InterstitialBonusFragment
import com.solsaren.client.ui.main.interstitials.InterstitialDepositCashBackFragment
import dosh.core.model.AppOpenInterstitial

class InterstitialScreenFactory(private val caeAnalyticsService: CaeTracker) {
    fun createInterstitialScreen(interstitial: AppOpenInterstitial): Destination? {
        caeAnalyticsService.trackAppOpenInterstitial(interstitial)

        return when (interstitial) {
            is AppOpenInterstitial.BonusTransact -> {
                val bundle = InterstitialBonusFragment.createTransactArgs(interstitial)
                return Destination.InterstitialBonus(bundle)
            }

            is AppOpenInterstitial.BonusShare -> {
                val bundle = InterstitialBonusFragment.createShareArgs(interstitial)
                return Destination.InterstitialBonus(bundle)
            }

            is AppOpenInterstitial.CashBackDeposit -> {
                val bundle = InterstitialDepositCashBackFragment.createArguments(interstitial)
                return Destination.InterstitialCashBackDeposit(bundle)
            }

            is AppOpenInterstitial.AlertModal -> {
                val bundle = InterstitialAlertModalFragment.newInstance(interstitial)
                return Destination.InterstitialAlertModal(bundle)
            }

            else -> null
        }
    }
}
