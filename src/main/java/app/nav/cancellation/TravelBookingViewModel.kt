/*
 * Shows booking cancellation details: phone number, policy text and a terms string with a
 * clickable link. It subscribes on creation and fills its LiveData at once. It then refreshes them
 * on each state change, preferring the selected booking over the property details and booking flow
 * data. trackCancellationSource dispatches an analytics action.
 */
package app.nav.cancellation

import android.app.Application
import android.text.Spannable

import androidx.lifecycle.MutableLiveData

import app.travel.search.TravelSearchViewModelBase

import travel.TravelAction

import com.solsaren.client.R

import dosh.core.analytics.BookingCancellationTrackingSource
import dosh.core.extensions.addOnInlineLinkClickListener
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState

import redux.StoreSubscriber
import redux.Store

class TravelBookingViewModel(
    store: Store<AppState>,
    application: Application
) : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

    val phoneNumber: MutableLiveData<String?> = MutableLiveData<String?>()
    val policyText: MutableLiveData<String> = MutableLiveData<String>()
    val termsText: MutableLiveData<Spannable> = MutableLiveData<Spannable>()

    init {
        store.subscribe(this)
        // Fills the LiveData from the current state straight away rather than waiting for the next
        // store change.
        newState(store.state)
    }

    override fun newState(state: AppState) {
        val bookingAppState = store.state.authedAppState.travelAppState.bookingAppState
        val bookingsAppState = store.state.authedAppState.travelAppState.myBookingsAppState

        // A selected booking takes precedence over the property details / booking flow data
        phoneNumber.update(
            if (bookingsAppState.selectedBooking != null) {
                bookingsAppState.selectedBooking?.property?.phone
            } else {
                store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.phone
            }
        )

        // The policy and the fee text fall back separately, so one can come from the selected
        // booking and the other from bookingAppState.
        val cancellationPolicy: String? = if (bookingsAppState.selectedBooking?.cancellationPolicy != null) {
            bookingsAppState.selectedBooking?.cancellationPolicy
        } else {
            bookingAppState.cancellationPolicy
        }

        val cancellationFeeText: String? = if (bookingsAppState.selectedBooking?.cancellationFeeText != null) {
            bookingsAppState.selectedBooking?.cancellationFeeText
        } else {
            bookingAppState.cancellationFeeText
        }

        // A policy "Free cancellation" with fee text "Fee 10" gives "Free cancellation\n\nFee 10".
        // A null or blank fee leaves the policy alone, and a null policy leaves policyText
        // unchanged.
        if (cancellationPolicy != null) {
            val policy = StringBuilder(cancellationPolicy)
            if (cancellationFeeText.isNullOrBlank().not()) {
                policy.append("\n\n")
                policy.append(cancellationFeeText)
            }
            policyText.update(policy.toString())
        }

        // The spannable is rebuilt on every state change. The listener reads onTermsClick only
        // when the link is clicked, so a handler set later still applies, and a null handler makes
        // the click do nothing.
        val termsString = app2.getString(R.string.bookingDoshTermsOnly)
        val spannable = termsString.addOnInlineLinkClickListener {
            onTermsClick?.let {
                it()
            }
        }
        termsText.update(spannable)
    }

    fun trackCancellationSource(source: BookingCancellationTrackingSource) {
        store.dispatch(TravelAction.CancellationTracked(source))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    var onTermsClick: (() -> Unit)? = null
}
