/*
 * Builds a new CharityAdapter each time it is invoked, from the view's context, with the view
 * itself as the second argument.
 */
package com.solsaren.client.ui.main.wallet.transactions

import app.donate.CharityAdapter

internal class DonationAdapterProvider(
    private val view: DonationCharitiesView
) : () -> CharityAdapter {
    override operator fun invoke(): CharityAdapter = CharityAdapter(view.context,
        view
    )
}
