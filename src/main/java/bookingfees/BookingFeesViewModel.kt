package bookingfees

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.Store

/**
 * The resort fee text of the rate being booked, as the availability check returned it.
 */
class BookingFeesViewModel(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application) {

    val feeText = MutableLiveData<String?>()

    fun loadFees() {
        feeText.update(store.state.authedAppState.travelAppState.bookingAppState.resortFeeText)
    }
}
