/*
 * Keeps the email picker list in step with the Redux store. It subscribes when created, maps the
 * booking state to rows on each change, and dispatches a selection action when an address is
 * picked.
 */
package com.solsaren.client.ui.main.travel.booking.email

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.EmailAddress
import javax.inject.Inject
import redux.api.Store

class SelectEmailViewModel @Inject constructor(private val store: Store<AppState>,
                                               application: Application
) : AndroidViewModel(application), Store.Subscriber {

    private val subscription = store.subscribe(this)

    val uiModel = MutableLiveData<SelectEmailUIModel>()

    /**
     * This block sits after uiModel so the current state is shown at once, not only after the next
     * store change.
     */
    init {
        onStateChanged()
    }


    override fun onStateChanged() {
        val bookingAppState = store.state.authedAppState.travelAppState.bookingAppState
        uiModel.update(mapToUIModel(bookingAppState))
    }

    fun selectEmailAddress(emailAddress: EmailAddress) {
        store.dispatch(TravelBookingAction.SelectEmailAddress(emailAddress))
    }

    @VisibleForTesting
    fun mapToUIModel(state: TravelBookingAppState): SelectEmailUIModel {
        val items = mutableListOf<EmailsWrapper>()
        // Null emails give an empty list. With emails [a, b] and b selected, the rows are (a,
        // false), (b, true).
        state.emails?.forEach {
            items.add(EmailsWrapper.Email(it, it == state.selectedEmailAddress))
        }
        return SelectEmailUIModel(items)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
