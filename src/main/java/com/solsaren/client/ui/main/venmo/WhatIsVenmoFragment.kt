/*
 * Shows a screen explaining Venmo, with one action button whose label and action both depend on
 * whether the com.venmo package is installed. The install check runs twice: once when the view is
 * created, to choose the label, and again on every tap, to choose between opening the app and
 * opening its store listing. A tap therefore follows the device's state at tap time, even if the
 * label was set earlier. Each path logs its own analytics event before it navigates, and the
 * screen view is logged every time the fragment resumes.
 */
package com.solsaren.client.ui.main.venmo

import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.ui.util.DeviceUtil
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import app.ui.binding.CropScreenBinding
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryLargeStyle
import app.textstyles.SilverChaliceBodyStyle

class WhatIsVenmoFragment : BaseFragment<CropScreenBinding>() {

    /**
     * Both analytics fields are lateinit and must be set before the fragment resumes or the button
     * is tapped, because reading an unset lateinit property throws.
     */
    lateinit var accountsEventLogger: AccountsAndCardsAnalytics
    lateinit var stateAnalyticsService: StateAnalyticsService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.venmo_what_is, container, false)
    }

    override fun bindView(view: View): CropScreenBinding {
        return CropScreenBinding.bind(view)
    }

    /**
     * This runs on every resume, so coming back from the opened app or store logs the screen
     * again.
     */
    override fun onResume() {
        super.onResume()
        stateAnalyticsService.trackWhatIsVenmo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()

        // The label is chosen once here and is not refreshed if Venmo is installed or removed
        // while the view is shown.
        binding.actionButton.setText(
            if (DeviceUtil.isPackageInstalled(requireContext(), "com.venmo")) {
                R.string.connect_venmo_what_is_button_open
            } else {
                R.string.connect_venmo_what_is_button_get
            },
        )
        binding.actionButton.setOnClickListener { onOpenVenmoClicked(this, it) }
        // The back arrow only navigates back and logs nothing.
        binding.navBar.leftContainerClickListener = { goBackInActivity() }
    }

    override fun getInsetsTargetView(view: View) = binding.navBar

    private fun applyStyles() {
        binding.root.setBackgroundColor { primary }
        binding.label.applyStyle(PrimaryLargeStyle)
        binding.disclaimer.applyStyle(SilverChaliceBodyStyle)
        binding.actionButton.applyStyle(PrimaryButtonTextStyle)
    }

    private fun openVenmoApp() {
        accountsEventLogger.trackVenmoOpenTapped()
        // When the fragment is detached, activity is null, so the tap logs the event but opens
        // nothing.
        activity?.let { DeviceUtil.openApp(it, "com.venmo") }
    }

    private fun openVenmoInStore() {
        accountsEventLogger.trackVenmoGetStore()
        activity?.let { DeviceUtil.openGooglePlay(it, "com.venmo") }
    }

    companion object {

        private fun onOpenVenmoClicked(view: WhatIsVenmoFragment, clickedView: View) {
            if (DeviceUtil.isPackageInstalled(view.requireContext(), "com.venmo")) {
                view.openVenmoApp()
            } else {
                view.openVenmoInStore()
            }
        }
    }
}
