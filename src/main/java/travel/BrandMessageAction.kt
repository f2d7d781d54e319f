/*
 * Reducer actions for the travel brand message slice. Each subclass writes loading, error and
 * message together, so at most one of message and error is non-null after any action. A Failed
 * given a null Throwable leaves both null.
 */
package travel

import dosh.core.model.travel.TravelBrandMessage
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBrandMessageAppState

sealed class BrandMessageAction : DoshAction() {

    abstract fun applyBrandMessageState(state: TravelBrandMessageAppState)
    /**
     * Routes every subclass to the brandMessageAppState under authAwareTravelAppState, which is
     * the only part of AppState a subclass receives.
     */
    override fun reduce(state: AppState) = applyBrandMessageState(state.authAwareTravelAppState.brandMessageAppState)

    object BrandMessageLoading : BrandMessageAction() {
        override fun applyBrandMessageState(state: TravelBrandMessageAppState) {
            state.run {
                loading = true
                error = null
                message = null
            }
        }
    }

    class BrandMessageLoaded(private val message: TravelBrandMessage) : BrandMessageAction() {
        override fun applyBrandMessageState(state: TravelBrandMessageAppState) {
            state.run {
                loading = false
                error = null
                // Inside run, plain names resolve to the state, so the qualified label is needed
                // to read the action's own message.
                this.message = this@BrandMessageLoaded.message
            }
        }
    }

    class BrandMessageFailed(private val error: Throwable?) : BrandMessageAction() {
        override fun applyBrandMessageState(state: TravelBrandMessageAppState) {
            state.run {
                loading = false
                this.error = this@BrandMessageFailed.error
                message = null
            }
        }
    }
}
