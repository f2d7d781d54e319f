/*
 * Models each screen of the donation flow as an immutable value. DonateViewModel builds one from
 * the store's donate state and publishes it, so the UI renders by matching on the subtype.
 */
package com.solsaren.client.ui.main.wallet.transactions

import com.solsaren.client.model.Charity
import com.solsaren.client.model.Wallet

sealed class DonateStep {

    data class SelectCharityStep(
        val featured: Boolean,
        val loading: Boolean,
        val charities: List<Charity>?
    ) : DonateStep()

    data class SelectAmountStep(
        val selectedCharity: Charity,
        val wallet: Wallet
    ) : DonateStep()

    data class ConfirmationStep(
        val selectedCharity: Charity,
        val selectedAmountToDisplay: String,
        val remainingAmountToDisplay: String
    ) : DonateStep()

    data class LoadingStep(val completed: Boolean) : DonateStep()
}
