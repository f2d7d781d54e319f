/*
 * Defines the actions that change the donation slice of the app state by mutating it in place.
 * Each action implements apply against DonateAppState, and the shared reduce finds that slice
 * under the authed wallet state and passes it in, so no donate action writes anywhere else. Paired
 * actions drive the two charity lists: a Start action raises a loading flag, and the matching
 * Loaded or Failed action clears it. Selection and Show actions move flowStatus between
 * SELECT_DESTINATION, SELECT_AMOUNT, CONFIRM, LOADING, COMPLETED and IDLE.
 */
package app.donate.action

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Charity
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.wallet.DonateAppState
import dosh.core.redux.appstate.wallet.FlowStatus
import java.math.BigDecimal
import java.util.UUID

sealed class DonateAction : DoshAction() {

    /**
     * Writes straight into the passed slice and returns nothing, so an action's whole effect is
     * the fields it assigns.
     */
    abstract fun apply(state: DonateAppState)

    /**
     * Final, so no subclass can reach other state slices; the expression body just yields apply's
     * Unit result.
     */
    final override fun reduce(state: AppState) =
        state.authedAppState.walletAppState.donateAppState.let {
            apply(it)
        }

    object ResetDonation : DonateAction() {
        override fun apply(state: DonateAppState) {
            // A fresh random token for each reset, so a new donation never reuses the previous
            // token.
            state.requestToken = UUID.randomUUID().toString()
            state.searchCriteria = ""
            // Leaves error, featuredCharities and both loading flags as they are; only the
            // donation in progress is cleared.
            state.selectedAmount = null
            state.selectedCharity = null
            state.flowStatus = FlowStatus.SELECT_DESTINATION
            state.filteredCharities = null
            state.continuationUrl = null
        }
    }

    object StartFeaturedLoading : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.loadingFeaturedCharities = true
        }
    }

    class FeaturedCharitiesLoaded(
        private val charities: List<Charity>
    ) : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.loadingFeaturedCharities = false
            state.featuredCharities = charities
        }
    }

    class FeaturedCharitiesFailed(
        private val error: Throwable
    ) : DonateAction() {
        /**
         * The previously loaded featuredCharities stay in place; only the flag and error change.
         */
        override fun apply(state: DonateAppState) {
            state.loadingFeaturedCharities = false
            state.error = error
        }
    }

    class SearchCriteriaChanged(
        val criteria: String
    ) : DonateAction() {
        /**
         * Only stores the text; filteredCharities is neither cleared nor reloaded here.
         */
        override fun apply(state: DonateAppState) {
            state.searchCriteria = criteria
        }
    }

    object StartFilteredLoading : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.loadingFilteredCharities = true
        }
    }

    class FilteredCharitiesLoaded(
        private val charities: List<Charity>
    ) : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.loadingFilteredCharities = false
            state.filteredCharities = charities
        }
    }

    class FilteredCharitiesFailed(private val error: Throwable) : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.loadingFilteredCharities = false
            state.error = error
        }
    }

    class SelectCharity(
        private val charity: Charity
    ) : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.selectedCharity = charity
            // Skips the amount step when an amount is already chosen. With amount 10 selected,
            // picking another charity goes straight to CONFIRM; with null it goes to
            // SELECT_AMOUNT.
            state.flowStatus = if (state.selectedAmount == null) FlowStatus.SELECT_AMOUNT else FlowStatus.CONFIRM
        }
    }

    class SelectAmount(
        private val amount: BigDecimal
    ) : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.selectedAmount = amount
            // Moves to CONFIRM whether or not selectedCharity is set.
            state.flowStatus = FlowStatus.CONFIRM
        }
    }

    object ShowLoading : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.flowStatus = FlowStatus.LOADING
        }
    }

    class ContinuationUrlReceived(
        private val continuationUrl: String
    ) : DonateAction() {
        override fun apply(state: DonateAppState) {
            // Sets only the URL; flowStatus keeps its current value.
            state.continuationUrl = continuationUrl
        }
    }

    class ConfirmFailed(
        private val error: Throwable
    ) : DonateAction() {
        override fun apply(state: DonateAppState) {
            // Goes back to CONFIRM with the error, keeping the chosen charity and amount.
            state.flowStatus = FlowStatus.CONFIRM
            state.error = error
        }
    }

    class DeepLinkReceived(
        val deepLink: DeepLinkAction.DonateCharity
    ) : DonateAction() {
        /**
         * State is untouched; the charity link is carried only in the public deepLink field.
         */
        override fun apply(state: DonateAppState) {
            // nothing to do here.
        }
    }

    object ShowSelectDestination : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.flowStatus = FlowStatus.SELECT_DESTINATION
        }
    }

    object ShowSelectAmount : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.flowStatus = FlowStatus.SELECT_AMOUNT
        }
    }

    object ShowConfirm : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.flowStatus = FlowStatus.CONFIRM
        }
    }

    object ShowCompleted : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.flowStatus = FlowStatus.COMPLETED
        }
    }

    object ResetFlow : DonateAction() {
        override fun apply(state: DonateAppState) {
            // Unlike ResetDonation, this keeps the token, search and selections, and only drops
            // the flow and continuationUrl.
            state.flowStatus = FlowStatus.IDLE
            state.continuationUrl = null
        }
    }

    object ClearError : DonateAction() {
        override fun apply(state: DonateAppState) {
            state.error = null
        }
    }

    /**
     * A data class, so two instances are equal when their url matches; the url itself is never
     * written to state.
     */
    data class MalformedDonationUrl(val url: String) : DonateAction() {

        override fun apply(state: DonateAppState) {
            // Every malformed URL produces the same generic message and returns the user to
            // destination selection.
            state.error = Throwable("Something went wrong", null)
            state.flowStatus = FlowStatus.SELECT_DESTINATION
        }
    }
}
