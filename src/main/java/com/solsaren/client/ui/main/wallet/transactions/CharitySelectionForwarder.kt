/*
 * Passes each search text it receives to onSearchChanged on the view's listener, and does nothing
 * while the view has no listener.
 */
package com.solsaren.client.ui.main.wallet.transactions

internal class CharitySelectionForwarder(
    private val view: DonationCharitiesView
) : (String) -> Unit {
    override operator fun invoke(e: String) {
        view.listener?.onSearchChanged(e)
    }
}
