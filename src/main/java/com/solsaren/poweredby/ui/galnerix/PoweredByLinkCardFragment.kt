/*
 * Adapts the link-card fragment so that the first-name layout keeps clear of the soft keyboard,
 * padding its bottom by the keyboard height while the keyboard is visible.
 */
package com.solsaren.poweredby.ui.galnerix

import androidx.lifecycle.ViewModelProvider
import analytics.LinkCardAnalytics
import com.solsaren.client.analytics.StateAnalyticsService

class PoweredByLinkCardFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    stateAnalyticsService: StateAnalyticsService,
    galneRixAnalyticsService: LinkCardAnalytics
) : LinkCardFragment(
    viewModelFactory,
    stateAnalyticsService,
    galneRixAnalyticsService
) {

    override fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)
        // The base handler runs first, then the padding is set to the keyboard height or cleared
        // to zero.
        if (visible) {
            binding.firstNameLayout.setPadding(0, 0, 0, keyboardHeight)
        } else {
            binding.firstNameLayout.setPadding(0, 0, 0, 0)
        }
    }
}
