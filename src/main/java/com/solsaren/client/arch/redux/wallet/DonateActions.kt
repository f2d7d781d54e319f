/*
 * Defines the donation flow as a sealed set of actions, each mutating the donate sub-state found
 * under the authed wallet state. Initiate resets the flow to charity selection, and SelectCharity
 * and SelectAmount move it toward CONFIRM. Confirm shows LOADING until a continuation URL arrives
 * or an error returns to CONFIRM. Each load or search action sets a flag that only its matching
 * Success or Error action clears. Errors stay in state until ErrorHandled clears them.
 */
package com.solsaren.client.arch.redux.wallet

import android.net.Uri
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.Charity
import java.math.BigDecimal
import java.util.UUID

sealed class DonateActions : DoshAction() {
    /**
     * Final, so every action reaches only the donate sub-state through this one path.
     */
    final override fun reduce(state: AppState) {
        reduce(state.authedAppState.walletAppState.donateAppState)
    }

    abstract fun reduce(state: DonateAppState)

    object Initiate : DonateActions() {
        override fun reduce(state: DonateAppState) {
            // A fresh random token is made on every Initiate. featuredCharities and error are not
            // reset, so they carry over from earlier flows.
            state.requestToken = UUID.randomUUID().toString()
            state.searchCriteria = ""
            state.selectedAmount = null
            state.selectedCharity = null
            state.flowStatus = FlowStatus.SELECT_DESTINATION
            state.filteredCharities = null
            state.continuationUrl = null
        }
    }

    object LoadFeaturedCharities : DonateActions() {
        override fun reduce(state: DonateAppState) {
            // Only LoadFeaturedCharitiesSuccess or LoadFeaturedCharitiesError clears this flag.
            state.loadingFeaturedCharities = true

        }
    }

    class LoadFeaturedCharitiesSuccess(val charities: List<Charity>) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.loadingFeaturedCharities = false
            state.featuredCharities = charities
        }
    }

    class LoadFeaturedCharitiesError(val error: Throwable) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.loadingFeaturedCharities = false
            // featuredCharities keeps its previous list on failure.
            state.error = error
        }
    }

    class SearchCriteriaChanged(val criteria: String) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            // Stores the text only. The loading flag and filteredCharities change only through the
            // SearchCharities actions.
            state.searchCriteria = criteria
        }
    }

    object SearchCharities : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.loadingFilteredCharities = true
        }
    }

    class SearchCharitiesSuccess(val charities: List<Charity>) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.loadingFilteredCharities = false
            state.filteredCharities = charities
        }
    }

    class SearchCharitiesError(val error: Throwable) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.loadingFilteredCharities = false
            state.error = error
        }
    }

    class SelectCharity(val charity: Charity) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.selectedCharity = charity
            // For example, on the first pass the amount is null and the flow goes to
            // SELECT_AMOUNT. If the user returns via ShowCharitySelection after choosing an
            // amount, it skips straight to CONFIRM.
            state.flowStatus = if (state.selectedAmount == null) FlowStatus.SELECT_AMOUNT else FlowStatus.CONFIRM
        }
    }

    class SelectAmount(val amount: BigDecimal) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.selectedAmount = amount
            // Goes to CONFIRM whether or not a charity has been selected.
            state.flowStatus = FlowStatus.CONFIRM
        }
    }

    object Confirm : DonateActions() {
        override fun reduce(state: DonateAppState) {
            // Only ContinuationError moves the flow out of LOADING. ContinuationSuccess leaves it
            // there.
            state.flowStatus = FlowStatus.LOADING
        }
    }

    class ContinuationSuccess(val continuationUrl: String) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            // The URL stays set until FlowFinished or Initiate clears it.
            state.continuationUrl = continuationUrl
        }
    }

    class ContinuationError(val error: Throwable) : DonateActions() {
        override fun reduce(state: DonateAppState) {
            // The selected charity and amount are kept, so the user can retry from confirmation.
            state.flowStatus = FlowStatus.CONFIRM
            state.error = error
        }
    }

    class ContinuationCallback(val uri: Uri) : DonateActions() {
        // Leaves the donate state unchanged.
        override fun reduce(state: DonateAppState) {
        }
    }

    /**
     * The Show actions only navigate and leave the selections untouched.
     */
    object ShowCharitySelection : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.flowStatus = FlowStatus.SELECT_DESTINATION
        }
    }

    object ShowAmountSelection : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.flowStatus = FlowStatus.SELECT_AMOUNT
        }
    }

    object ShowConfirmation : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.flowStatus = FlowStatus.CONFIRM
        }
    }

    object TransactionCompleted : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.flowStatus = FlowStatus.COMPLETED
        }
    }

    object FlowFinished : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.flowStatus = FlowStatus.IDLE
            // The selections and token survive this step until the next Initiate resets them.
            state.continuationUrl = null
        }
    }

    object ErrorHandled : DonateActions() {
        override fun reduce(state: DonateAppState) {
            state.error = null
        }
    }

    data class MalformedDonationUrl(val url: String): DonateActions() {
        override fun reduce(state: DonateAppState) {
            // The error has a fixed message and no cause, and the url field is not stored. The
            // selections remain, so a later SelectCharity can jump straight to CONFIRM.
            state.error = Throwable("Something went wrong", null)
            state.flowStatus = FlowStatus.SELECT_DESTINATION
        }
    }
}
