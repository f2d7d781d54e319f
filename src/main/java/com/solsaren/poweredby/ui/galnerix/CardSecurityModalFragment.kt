/*
 * Alert modal for card security that records a "viewed" analytics event when it is created and
 * uses the close string for its top-left label. The Builder passes the analytics service into each
 * dialog it creates and, when shown through navigation, routes to the CardSecurityModal
 * destination with the builder's alert data.
 */
package com.solsaren.poweredby.ui.galnerix

import android.os.Bundle
import analytics.LinkCardAnalytics
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.AppResources
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment

internal class CardSecurityModalFragment(
    private val galneRixAnalyticsService: LinkCardAnalytics
) : DoshAlertModalFragment() {

    class Builder : DoshAlertModalFragment.Builder() {

        /**
         * lateinit: createDialog throws if setGalneRixAnalyticsService was never called.
         */
        private lateinit var galneRixAnalyticsService: LinkCardAnalytics

        fun setGalneRixAnalyticsService(galneRixAnalyticsService: LinkCardAnalytics): Builder {
            this.galneRixAnalyticsService = galneRixAnalyticsService
            return this
        }

        override fun createDialog(): DoshAlertModalFragment {
            return CardSecurityModalFragment(galneRixAnalyticsService)
        }

        /**
         * Shows through the navigator instead of creating the dialog here; the safe call means
         * nothing is shown when getInstance() returns null.
         */
        override fun showWithVoyage() {
            DestinationNavigator.getInstance()?.navigate(
                Destination.CardSecurityModal(alertModalData = getAlertModalData())
            )
        }
    }

    override fun getTopLeftLabelString(): String {
        return getString(AppResources.dosh_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked after super.onCreate, so the event fires on each onCreate of this fragment.
        galneRixAnalyticsService.trackAddCardSecurityViewed()
    }
}
