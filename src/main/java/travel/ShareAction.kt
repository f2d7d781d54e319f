/*
 * Reducer actions for the travel share flow, all writing into the one TravelShareAppState reached
 * through the authed app state. Start and referral actions raise loading and clear error and text,
 * and differ only in isReferralShare. Text and error actions end loading with a result. Reset
 * clears everything except the referral flag. The start action also carries a property, context,
 * subject and message that applyTo never reads; they are only exposed through its getters.
 */
package travel

import android.content.Context
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelShareAppState

sealed class ShareAction : DoshAction() {

    abstract fun applyTo(state: TravelShareAppState)

    /**
     * Every subclass goes through this path, so each applyTo sees the share sub-state under
     * authedAppState and never the AppState root.
     */
    override fun reduce(state: AppState) =
        applyTo(state.authedAppState.travelAppState.shareAppState)

    class ShareStartAction(
        private val property: TravelProperty?,
        private val context: Context?,
        private val subject: String?,
        private val message: String?
    ) : ShareAction() {

        override fun applyTo(state: TravelShareAppState) {
            state.isReferralShare = false
            state.loading = true
            state.error = null
            state.shareText = null
        }

        fun getProperty(): TravelProperty? { return property }

        fun getSubject(): String? { return subject }

        fun getMessage(): String? { return message }

        fun getContext(): Context? { return context }
    }

    class ShareErrorAction(
        private val error: Throwable
    ) : ShareAction() {
        /**
         * isReferralShare is left untouched, so a failed share still records whether it was a
         * referral.
         */
        override fun applyTo(state: TravelShareAppState) {
            state.loading = false
            state.error = error
            state.shareText = null
        }
    }

    class ShareReferralAction(private val context: Context) : ShareAction() {
        override fun applyTo(state: TravelShareAppState) {
            state.isReferralShare = true
            state.loading = true
            state.error = null
            state.shareText = null
        }

        fun getContext(): Context {
            return context
        }
    }

    /**
     * A null shareText still ends loading and clears the error, so it reads as a finished share
     * with no text.
     */
    class ShareTextAction(private val shareText: String?) : ShareAction() {
        override fun applyTo(state: TravelShareAppState) {
            state.loading = false
            state.error = null
            state.shareText = shareText
        }
    }

    /**
     * Referral mode survives a reset because isReferralShare is not written here.
     */
    object ShareResetAction : ShareAction() {
        override fun applyTo(state: TravelShareAppState) {
            state.loading = false
            state.error = null
            state.shareText = null
        }
    }
}
