/*
 * Models each screen state of the charity donation flow: choosing a charity, choosing an amount,
 * confirming, and loading. Each subclass is a value holder whose equals, hashCode and toString
 * cover all of its fields, so a newly built step with the same data compares equal to the previous
 * one. DonateViewModel builds these from the store's donate state on every state change.
 */
package app.donate

import dosh.core.model.Charity
import dosh.core.model.wallet.Wallet

sealed class CharityStep {

    /**
     * Featured picks between featured charities and search results, and loading and charities
     * describe whichever list that is; charities may be null.
     */
    class SelectCharityStep(
        val featured: Boolean,
        val loading: Boolean,
        val charities: List<Charity>?
    ) : CharityStep() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectCharityStep) return false

            if (featured != other.featured) return false
            if (loading != other.loading) return false
            if (charities != other.charities) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (featured) 1 else 0
            result = 31 * result + (if (loading) 1 else 0)
            // A null list adds 0; for example featured=true, loading=false, charities=null gives
            // 1, then 31*1+0=31, then 31*31+0=961.
            result = 31 * result + (charities?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SelectCharityStep(featured=$featured, loading=$loading, charities=$charities)"
        }
    }

    /**
     * Pairs the chosen charity with the wallet, the two values the amount screen takes from state.
     */
    class SelectAmountStep(
        val selectedCharity: Charity,
        val wallet: Wallet
    ) : CharityStep() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectAmountStep) return false

            if (selectedCharity != other.selectedCharity) return false
            if (wallet != other.wallet) return false

            return true
        }

        override fun hashCode(): Int {
            var result = selectedCharity.hashCode()
            result = 31 * result + wallet.hashCode()
            return result
        }

        override fun toString(): String {
            return "SelectAmountStep(selectedCharity=$selectedCharity, wallet=$wallet)"
        }
    }

    /**
     * Holds display strings, not numbers: the selected amount and the balance remaining after it.
     */
    class CharityConfirmationStep(
        val selectedCharity: Charity,
        val selectedAmountToDisplay: String,
        val remainingAmountToDisplay: String
    ) : CharityStep() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CharityConfirmationStep) return false

            if (selectedCharity != other.selectedCharity) return false
            if (selectedAmountToDisplay != other.selectedAmountToDisplay) return false
            if (remainingAmountToDisplay != other.remainingAmountToDisplay) return false

            return true
        }

        override fun hashCode(): Int {
            var result = selectedCharity.hashCode()
            result = 31 * result + selectedAmountToDisplay.hashCode()
            result = 31 * result + remainingAmountToDisplay.hashCode()
            return result
        }

        override fun toString(): String {
            return "ConfirmationStep(selectedCharity=$selectedCharity, " +
                    "selectedAmountToDisplay=$selectedAmountToDisplay, " +
                    "remainingAmountToDisplay=$remainingAmountToDisplay)"
        }
    }

    class CharityLoadingStep(val completed: Boolean) : CharityStep() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CharityLoadingStep) return false

            // Equality rests only on completed, so a false step and a true step never compare
            // equal.
            return completed == other.completed
        }

        override fun hashCode(): Int {
            return if (completed) 1 else 0
        }

        override fun toString(): String {
            return "LoadingStep(completed=$completed)"
        }
    }
}
