package app.donate

import dosh.core.model.Charity
import dosh.core.model.wallet.Wallet

/**
 * One screen of the donate flow, built from the donate state in [DonateViewModel.newState]:
 * charity list, amount entry, confirmation, then the loader (finished once the donation completed).
 */
sealed class CharityStep {

    data class SelectCharityStep(
        val featured: Boolean,
        val isLoading: Boolean,
        val charities: List<Charity>?
    ) : CharityStep()

    data class SelectAmountStep(
        val selectedCharity: Charity,
        val wallet: Wallet
    ) : CharityStep()

    data class CharityConfirmationStep(
        val selectedCharity: Charity,
        val selectedAmountToDisplay: String,
        val remainingAmountToDisplay: String
    ) : CharityStep()

    data class CharityLoadingStep(val completed: Boolean) : CharityStep()
}
