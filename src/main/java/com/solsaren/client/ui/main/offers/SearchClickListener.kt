/*
 * On click, opens search through the wizard manager and animates the anchor view into search mode.
 * The registered return callback runs the same animation with false when the user comes back.
 */
package com.solsaren.client.ui.main.offers

import android.view.View

internal class SearchClickListener(
        private val fragment: OffersFragment,
        private val anchorView: View
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.offersWizardManager.showSearch().also {
            fragment.addReturnCallback(it) {
                // The false argument reverses the forward animation started below.
                fragment.animateSearch(anchorView, false)
            }
        }

        fragment.animateSearch(anchorView, true)
    }
}
