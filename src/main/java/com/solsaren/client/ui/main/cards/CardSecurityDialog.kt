/*
 * Alert modal that logs a card-security-viewed analytics event on creation; its Builder supplies
 * this subclass as the dialog it creates.
 */
package com.solsaren.client.ui.main.cards

import android.os.Bundle
import com.solsaren.client.analytics.GalneRixAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import javax.inject.Inject

class CardSecurityDialog : DoshAlertModalFragment() {

    @Inject
    lateinit var galneRixAnalyticsService: GalneRixAnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        galneRixAnalyticsService.addCardSecurityViewed()
    }

    class Builder : DoshAlertModalFragment.Builder() {

        override fun createDialog(): DoshAlertModalFragment =
                CardSecurityDialog()
    }

}
