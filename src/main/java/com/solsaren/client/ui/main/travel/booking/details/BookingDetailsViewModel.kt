/*
 * Turns the redux store's selected travel booking into three LiveData models for a booking details
 * screen: the booking header, the pricing block and a nearby offers list. The view model
 * subscribes to the store when it is built and unsubscribes in onCleared. Every state change
 * remaps all three models from the same myBookingsAppState. Each mapper reuses the current
 * LiveData value through copy when one exists. With no booking selected, the header and pricing
 * mappers return blank models. Other helpers read the selected booking straight from store state
 * to copy its confirmation number, get the phone number and get the location, and one dispatches
 * an analytics action when the screen opens.
 */
package com.solsaren.client.ui.main.travel.booking.details

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelMyBookingsAppState
import com.solsaren.client.extensions.update
import dosh.core.Location
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersWrapper
import com.solsaren.client.ui.main.travel.booking.common.BookingBaseViewModel
import com.solsaren.client.ui.main.travel.booking.common.BookingPricingUIModel
import javax.inject.Inject
import redux.api.Store

class BookingDetailsViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : BookingBaseViewModel(application), Store.Subscriber {

    /**
     * The subscription is kept so that onCleared can unsubscribe; without it the store would keep
     * calling this view model after it is cleared.
     */
    private val subscription: Store.Subscription = store.subscribe(this)
    val uiModel: MutableLiveData<BookingDetailsUIModel> = MutableLiveData()
    val offersUIModel: MutableLiveData<BookingDetailsOffersUIModel> = MutableLiveData()

    /**
     * Runs after the property initializers, so the LiveData fields exist and are filled at once
     * instead of waiting for the next dispatch.
     */
    init {
        onStateChanged()
    }

    /**
     * Called by the store as a subscriber; all three models are rebuilt together, even when only
     * one part of the bookings state changed.
     */
    override fun onStateChanged() {
        uiModel.update(mapToUIModel(store.state.authedAppState.travelAppState.myBookingsAppState))
        pricingUIModel.update(mapToPricingUIModel(store.state.authedAppState.travelAppState.myBookingsAppState))
        offersUIModel.update(mapToOffersUIModel(store.state.authedAppState.travelAppState.myBookingsAppState))
    }

    /**
     * With no selected booking this returns a blank model with a null property confirmation number
     * and bookingIsConfirmed set to true. Otherwise a missing image, confirmation number, address
     * or phone becomes an empty string.
     */
    @VisibleForTesting
    fun mapToUIModel(state: TravelMyBookingsAppState): BookingDetailsUIModel =
        state.selectedBooking?.let { booking ->
            val nights =
                app.resources.getQuantityString(
                    R.plurals.numberOfNights,
                    booking.nights,
                    booking.nights
                )
            val rooms =
                app.resources.getQuantityString(
                    R.plurals.numberOfRooms,
                    booking.rooms,
                    booking.rooms
                )

            val imageUrl: String = booking.property.image?.url ?: ""
            val confirmationNumber: String =
                booking.confirmationNumber ?: ""
            val propertyConfirmationNumber: String? =
                booking.propertyConfirmationNumber
            val propertyName = booking.property.name
            // The details text is the rate name (empty if there is no rate) on its own line,
            // followed by one sentence with the dates, the nights and the room count.
            val details = StringBuilder("").apply {
                append(booking.rate?.name ?: "").append("\n")
                val checkInFormatted = dateFormatter.format(booking.checkIn.toDate())
                // When check-in and check-out share the same monthOfYear, check-out is formatted
                // with dayFormatter only, so the month is not repeated. For example, if both are
                // in month 6, only the check-out day is formatted.
                val checkOutFormatted =
                    if (booking.checkIn.monthOfYear == booking.checkOut.monthOfYear) dayFormatter.format(
                        booking.checkOut.toDate()
                    )
                    else dateFormatter.format(booking.checkOut.toDate())

                append(
                    app.getString(
                        R.string.bookingConfirmationDatesNightsAndRoomCount,
                        checkInFormatted,
                        checkOutFormatted,
                        nights,
                        rooms
                    )
                )
            }.toString()

            val propertyAddress = booking.property.address?.displayableAddress ?: ""
            val phoneNumber = booking.property.phone ?: ""
            val bookingIsConfirmed = booking.status == TravelPropertyBookingStatus.CONFIRMED

            // The arguments are passed by position, so they must follow the constructor's
            // parameter order. Copying an existing value keeps any later fields that are not
            // passed here.
            uiModel.value?.copy(
                imageUrl,
                propertyName,
                details,
                confirmationNumber,
                propertyConfirmationNumber,
                propertyAddress,
                phoneNumber,
                bookingIsConfirmed
            ) ?: BookingDetailsUIModel(
                imageUrl,
                propertyName,
                details,
                confirmationNumber,
                propertyConfirmationNumber,
                propertyAddress,
                phoneNumber,
                bookingIsConfirmed
            )
        } ?: BookingDetailsUIModel(
            "",
            "",
            "",
            "",
            null,
            "",
            "",
            true
        )

    /**
     * Missing rate amounts or cash back texts become empty strings. The fallback passes only six
     * values, so the seventh parameter takes its default.
     */
    @VisibleForTesting
    fun mapToPricingUIModel(state: TravelMyBookingsAppState): BookingPricingUIModel =
        state.selectedBooking?.let { booking ->
            val nights =
                app.resources.getQuantityString(
                    R.plurals.numberOfNights,
                    booking.nights,
                    booking.nights
                )
            val rooms =
                app.resources.getQuantityString(
                    R.plurals.numberOfRooms,
                    booking.rooms,
                    booking.rooms
                )
            val nightsRoomText = app.getString(R.string.bookingDetailsNightAndRoomCount, nights, rooms)

            val totalCost = booking.rate?.totalCost?.display ?: ""
            val taxesAndFees = booking.rate?.taxesAndFees?.display ?: ""
            val totalBookingCost = booking.rate?.totalBookingCost?.display ?: ""
            val cashBackText = booking.cashBackPreview?.cashBackText ?: ""
            val cashBackSubText = booking.cashBackPreview?.cashBackSubText ?: ""
            // This is true only for CANCELED; any other status, including an unknown one, counts
            // as not canceled.
            val bookingIsCanceled = TravelPropertyBookingStatus.CANCELED == booking.status

            pricingUIModel.value?.copy(
                nightsRoomText,
                totalCost,
                taxesAndFees,
                totalBookingCost,
                cashBackText,
                cashBackSubText,
                bookingIsCanceled
            ) ?: BookingPricingUIModel(
                nightsRoomText,
                totalCost,
                taxesAndFees,
                totalBookingCost,
                cashBackText,
                cashBackSubText,
                bookingIsCanceled
            )
        } ?: BookingPricingUIModel(
            "",
            "",
            "",
            "",
            "",
            ""
        )

    @VisibleForTesting
    fun mapToOffersUIModel(state: TravelMyBookingsAppState): BookingDetailsOffersUIModel {
        // Placeholders are shown while either the booking details or the offers are still loading.
        val showLoadingState: Boolean = state.loadingDetails || state.loadingOffers
        val nearbyOffers = mutableListOf<NearbyOffersWrapper>().apply {
            // Any offersError leaves the list empty, and the empty list makes the visibility flag
            // false.
            if (state.offersError == null) {
                // Builds NUMBER_OF_NEARBY_LOADING_ITEMS placeholders; only the first gets false,
                // so five items carry false, true, true, true, true.
                if (showLoadingState) {
                    (1..NUMBER_OF_NEARBY_LOADING_ITEMS).forEach { index ->
                        add(NearbyOffersWrapper.Loading(index != 1))
                    }
                } else {
                    // Each offer keeps its position in ListIndexInformation, and the flag is false
                    // only at index 0. For example, three offers give false, true, true.
                    state.nearbyOffers.forEachIndexed { index, offer ->
                        add(NearbyOffersWrapper.NearbyOffer(
                            offer,
                            ListIndexInformation(index, 1, 30),
                            index != 0)
                        )
                    }
                }
            }
        }

        // The flag is nearbyOffers.isNotEmpty(), so loading placeholders also count as content to
        // show.
        return offersUIModel.value?.copy(nearbyOffers.isNotEmpty(), nearbyOffers)
            ?: BookingDetailsOffersUIModel(nearbyOffers.isNotEmpty(), nearbyOffers)
    }

    /**
     * apply returns the booking itself, so the result is its confirmation number read after the
     * clip is set. With no selected booking, the clipboard is not touched and the result is null.
     */
    fun copyConfirmationNumberToClipBoard(): String? {
        return store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.apply {
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val label = app.getString(R.string.text_copied)
            val clip = ClipData.newPlainText(label, confirmationNumber)
            clipboard.setPrimaryClip(clip)
        }?.confirmationNumber
    }

    /**
     * Reads the current store state at call time and returns null when no booking is selected.
     */
    fun getPhoneNumber(): String? {
        return store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.property?.phone
    }

    fun getLocation(): Location? {
        return store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.property?.location
    }

    /**
     * A value of true maps to the CHECKOUT origin and false maps to MY_BOOKINGS; the event goes
     * through the store as an action.
     */
    fun onBookingDetailsOpened(openedFromBookingForm: Boolean) {
        val origin =
            if (openedFromBookingForm) TravelAnalyticsService.BookingDetailsOrigin.CHECKOUT
            else TravelAnalyticsService.BookingDetailsOrigin.MY_BOOKINGS
        store.dispatch(TravelAnalyticsAction.BookingDetailsOpened(origin))
    }

    /**
     * Unsubscribing stops the store from calling onStateChanged on a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()

        subscription.unsubscribe()
    }

    companion object {
        /**
         * The number of placeholder rows shown while the details or the offers are loading.
         */
        private const val NUMBER_OF_NEARBY_LOADING_ITEMS = 5
    }
}
