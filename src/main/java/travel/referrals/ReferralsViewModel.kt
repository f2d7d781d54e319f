/*
 * Turns the redux AppState into two LiveData streams for the travel referral screen: share
 * progress from the share app state, and a referral prompt built from the selected booking's
 * confirmation share alert. It subscribes to the store on construction, pushes the current state
 * at once, and unsubscribes in onCleared. When a caller sets cashBackAlertInfo with an alert,
 * newState stops refreshing the referral prompt, and getPendingShareEvent and share rely on that
 * alert instead.
 */
package travel.referrals

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.model.TravelCashBackAlertInfo
import dosh.core.extensions.update
import dosh.core.model.TravelShareSource
import com.solsaren.client.model.travel.TravelBookingResult
import dosh.core.model.travel.TravelPendingShareEvent
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelShareAppState
import app.travel.search.TravelSearchViewModelBase
import redux.StoreSubscriber
import redux.Store
import travel.ShareAction

/**
 * View model for travel referrals. Subscribes to the [AppState] store and exposes
 * a [TravelReferralsShareUIModel] and a [TravelReferralsUIModel].
 */
class ReferralsViewModel(store: Store<AppState>, application: Application) : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

    private val shareUiModelLiveData = MutableLiveData<TravelReferralsShareUIModel>()
    private val referralsUiModelLiveData = MutableLiveData<TravelReferralsUIModel>()

    var cashBackAlertInfo: TravelCashBackAlertInfo? = null

    fun getShareUiModelLiveData(): MutableLiveData<TravelReferralsShareUIModel> {
        return shareUiModelLiveData
    }

    fun getReferralsUiModelLiveData(): MutableLiveData<TravelReferralsUIModel> {
        return referralsUiModelLiveData
    }

    fun getPendingShareEvent(): TravelPendingShareEvent? {
        // Prefers the cash-back alert's booking id with source CASH_BACK_PUSH. Only when that
        // chain yields null does it fall back to the selected booking with POST_BOOKING_REFER, and
        // it returns null when neither exists.
        return cashBackAlertInfo?.cashBackTravelAlert?.bookingId?.let {
            TravelPendingShareEvent(bookingId = it, source = TravelShareSource.CASH_BACK_PUSH)
        } ?: store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.let {
            TravelPendingShareEvent(bookingId = it.bookingId, source = TravelShareSource.POST_BOOKING_REFER)
        }
    }

    init {
        // Subscribe to the redux store
        // and call newState(state) to have an initial state
        store.subscribe(this)
        // Called right after subscribing so both LiveData values are filled without waiting for
        // the next store change.
        newState(store.state)
    }

    // Unsubscribe from the store when the view model is cleared
    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    @VisibleForTesting
    fun buildReferralsUiModel(bookingResult: TravelBookingResult): TravelReferralsUIModel? {
        // Returns null when the booking has no confirmation share alert.
        return bookingResult.bookingConfirmationShareAlert?.let {
            TravelReferralsUIModel(it.title, it.subtitle, it.body, it.button, bookingResult.property.image)
        }
    }

    @VisibleForTesting
    fun buildShareUiModel(state: TravelShareAppState): TravelReferralsShareUIModel {
        return TravelReferralsShareUIModel(state.loading, state.error, state.shareText)
    }

    override fun newState(state: AppState) {
        // share event
        shareUiModelLiveData.update(buildShareUiModel(store.state.authedAppState.travelAppState.shareAppState))

        if (cashBackAlertInfo?.cashBackTravelAlert == null) {
            // post booking event
            store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.let { booking ->
                referralsUiModelLiveData.update(buildReferralsUiModel(booking))
            }
        }
    }

    fun share() {
        // With a cash-back alert it always dispatches. Otherwise it needs a referral prompt to
        // have been built, and it returns without dispatching if there is none.
        if (cashBackAlertInfo == null || cashBackAlertInfo?.cashBackTravelAlert == null) {
            referralsUiModelLiveData.value ?: return
        }

        store.dispatch(ShareAction.ShareReferralAction(app2))
    }

    fun dismiss() {
        store.dispatch(ShareAction.ShareResetAction)
    }
}
