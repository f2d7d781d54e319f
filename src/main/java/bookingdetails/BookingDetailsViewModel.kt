/*
 * Turns the redux store's travel state into LiveData for a booking details screen and dispatches
 * the screen's actions back to the store. On construction it subscribes to the store and runs
 * newState once, so each LiveData holds a value before any dispatch. Each later store change runs
 * newState again, which rereads the selected booking and the share state and rebuilds the details,
 * image, pricing, offers, refund, cash back and share values. User actions only dispatch actions,
 * a few getters read the current state directly, and onCleared ends the subscription.
 */
package bookingdetails

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import analytics.cae.CaeTracker
import analytics.events.TravelAnalyticsTracker
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.base.summary.BookingPricingUIModel
import app.base.summary.TravelBookingViewModel
import app.galnerix.LinkCardTranslatorImpl
import com.solsaren.client.R
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersWrapper
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersWrapper.Loading
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersWrapper.NearbyOffer
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.OffersSpec
import dosh.core.Location
import dosh.core.extensions.update
import dosh.core.model.TravelShareSource
import dosh.core.model.travel.TravelPendingShareEvent
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.travel.TravelMyBookingsAppState
import dosh.core.redux.appstate.travel.TravelShareAppState
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import redux.Store
import travel.ShareAction
import travel.TravelAction

class BookingDetailsViewModel(
    private val store: Store<AppState>,
    caeAnalyticsService: CaeTracker,
    application: Application,
    linkCardTranslator: LinkCardTranslatorImpl
) :
    TravelBookingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {

    /**
     * Rebuilt by createDetailsModel on every newState call.
     */
    val uiModel: MutableLiveData<BookingDetailsUIModel> = MutableLiveData()

    val imageUrl: MutableLiveData<String> = MutableLiveData()

    val offersModel: MutableLiveData<BookingDetailsOffersUIModel> = MutableLiveData()
    /**
     * Maps an offers list position to impression metadata, reading offersModel at call time so
     * positions match the last published list.
     */
    val impressionExtractor: RecyclerViewImpressionExtractor = object : RecyclerViewImpressionExtractor {
        override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
            return buildImpressions(key)
        }

        private fun buildImpressions(key: Int): List<ImpressionMetadata> {
            val impressions = mutableListOf<ImpressionMetadata>()
            // Only a NearbyOffer entry yields an impression; an out-of-range key, a Loading
            // placeholder or an unset offersModel gives an empty list. A missing cash back is
            // reported as amount 0f and an empty type.
            offersModel.value?.offers
                ?.getOrNull(key)?.takeIf { it is NearbyOffersWrapper.NearbyOffer }
                ?.let { it as NearbyOffersWrapper.NearbyOffer }
                ?.let { wrapper ->
                    val spec = OffersSpec.OfferViewed(
                        wrapper.venue.brand.name,
                        wrapper.venue.offer.cashBack?.analyticAmount ?: 0f,
                        wrapper.venue.offer.id,
                        wrapper.venue.offer.cashBack?.analyticType ?: "",
                        OffersSpec.Source.HOTEL
                    )
                    // The offer id is the impression key; the spec's name and attributes are
                    // copied into the metadata.
                    impressions.add(ImpressionMetadata(wrapper.venue.offer.id, spec.name, spec.attributes.toList(), null))
                }
            return impressions
        }
    }

    val refundable: MutableLiveData<Boolean> = MutableLiveData()
    val cashBackParagraph: MutableLiveData<String> = MutableLiveData()

    val shareModel: MutableLiveData<BookingDetailsShareUIModel> = MutableLiveData()

    /**
     * Subscribing and then pushing the current state fills every LiveData at once instead of
     * waiting for the first dispatch; onCleared undoes the subscription.
     */
    init {
        store.subscribe(this)
        newState(store.state)
    }

    @VisibleForTesting
    fun extractCashBackParagraph(state: TravelMyBookingsAppState): String? {
        return state.selectedBooking?.cashBackBonus?.paragraph
    }


    @VisibleForTesting
    fun extractImageUrl(state: TravelMyBookingsAppState): String {
        val imageUrl: String? = state.selectedBooking
            ?.property
            ?.image
            ?.url
        return imageUrl ?: ""
    }

    @VisibleForTesting
    fun createBookingSummary(state: TravelMyBookingsAppState): BookingPricingUIModel {
        // run makes the booking the receiver, so nights, rooms, rate, status and cashBackBonus are
        // its fields. For nights = 2 and rooms = 1, each count picks its plural form and both
        // texts fill the night-and-room string. Missing rate or cash back parts become empty
        // strings, and bonusHeadline is always null. With no selected booking, every text is empty
        // and bookingCanceled is false.
        return state.selectedBooking?.run {
            val numberOfNightsText = requireApp.resources.getQuantityString(R.plurals.numberOfNights, nights, nights)
            val numberOfRoomsText = requireApp.resources.getQuantityString(R.plurals.numberOfRooms, rooms, rooms)
            BookingPricingUIModel(
                nightsRoomText = requireApp.getString(R.string.bookingDetailsNightAndRoomCount, numberOfNightsText, numberOfRoomsText),
                totalCost = rate?.totalCost?.display ?: "",
                taxesAndFees = rate?.taxesAndFees?.display ?: "",
                totalBookingCost = rate?.totalBookingCost?.display ?: "",
                totalCashBack = cashBackPreview?.cashBackText ?: "",
                totalCashBackSubText = cashBackPreview?.cashBackSubText ?: "",
                bonusHeadline = null,
                bookingCanceled = TravelPropertyBookingStatus.CANCELED == status,
                bonusTitle = cashBackBonus?.title
            )
        } ?: BookingPricingUIModel(
            nightsRoomText = "",
            totalCost = "",
            taxesAndFees = "",
            totalBookingCost = "",
            totalCashBack = "",
            totalCashBackSubText = "",
            bonusHeadline = null,
            bookingCanceled = false,
            bonusTitle = null
        )
    }

    @VisibleForTesting
    fun createShareModel(state: TravelShareAppState): BookingDetailsShareUIModel {
        return BookingDetailsShareUIModel(
            state.loading,
            state.error,
            state.shareText
        )
    }

    /**
     * Reads the store's current state on each access, not a passed-in state; empty when no booking
     * is selected.
     */
    val propertyName: String
        get() {
            val name: String? = store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.property?.name
            return if (name != null) name else ""
        }

    @VisibleForTesting
    fun createDetailsModel(state: TravelMyBookingsAppState): BookingDetailsUIModel {
        // With no selected booking the fallback has empty texts, a null property code and
        // confirmed set to true.
        return state.selectedBooking?.let {
            val numberOfNightsText = requireApp.resources.getQuantityString(R.plurals.numberOfNights, it.nights, it.nights)
            val numberOfRoomsText = requireApp.resources.getQuantityString(R.plurals.numberOfRooms, it.rooms, it.rooms)
            val confirmationNumber = it.confirmationNumber ?: ""
            // Unlike confirmationNumber, which falls back to an empty string, this stays null when
            // absent.
            val propertyConfirmationNumber = if (it.propertyConfirmationNumber != null) it.propertyConfirmationNumber else null
            val propertyName = it.property.name
            // Two lines: the rate name (empty if missing), then dates with night and room counts.
            // When check-in and check-out share the same month of year, check-out is written with
            // dayFormat; otherwise both dates use monthDayFormat.
            val confirmationNumberText = "" +
                        "${it.rate?.name ?: ""}\n" +
                        requireApp.getString(
                            R.string.bookingConfirmationDatesNightsAndRoomCount,
                            monthDayFormat.format(it.checkIn.toDate()),
                            if (it.checkIn.monthOfYear == it.checkOut.monthOfYear) dayFormat.format(it.checkOut.toDate()) else monthDayFormat.format(it.checkOut.toDate()),
                            numberOfNightsText,
                            numberOfRoomsText
                        )

            val address = it.property.address?.displayableAddress
            val addressText = address ?: ""
            val phoneNumber = it.property.phone
            val phoneNumberText = phoneNumber ?: ""
            // True only for the CONFIRMED status; any other status gives false.
            val confirmed = TravelPropertyBookingStatus.CONFIRMED == it.status
            BookingDetailsUIModel(propertyName, confirmationNumberText, confirmationNumber, propertyConfirmationNumber, addressText, phoneNumberText, confirmed)
        } ?: BookingDetailsUIModel("", "", "", null, "", "", true)
    }

    /**
     * Records where the details screen was opened from: CHECKOUT from the booking form, otherwise
     * MY_BOOKINGS.
     */
    fun navigateBack(openedFromBookingForm: Boolean) {
        val source = if (openedFromBookingForm) {
            TravelAnalyticsTracker.BookingDetailsOrigin.CHECKOUT
        } else {
            TravelAnalyticsTracker.BookingDetailsOrigin.MY_BOOKINGS
        }
        store.dispatch(TravelAction.TravelOriginSelected(source))
    }

    /**
     * Clears the share state by dispatching ShareResetAction.
     */
    fun dismiss() {
        store.dispatch(ShareAction.ShareResetAction)
    }

    /**
     * Shares the selected booking: its property, its id and its cash back display. Nothing is
     * shared when no booking is selected.
     */
    fun shareBooking() {
        store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.let {
            // The cash back display passed on is null when the rate or its total cash back is
            // missing.
            store.dispatch(ShareAction.ShareStartAction(it.property, requireApp, it.bookingId, it.rate?.totalCashBack?.display))
        }
    }

    @VisibleForTesting
    fun updateOffers(state: TravelMyBookingsAppState) {
        // The section counts as loading while either the booking details or the offers are still
        // loading.
        val loading = state.loadingDetails || state.loadingOffers

        // When an offers error is set, offersModel is not updated and keeps its previous value.
        if (state.offersError == null) {
            val list: MutableList<NearbyOffersWrapper> = mutableListOf()
            // Five Loading placeholders are added; the first gets false and the other four get
            // true.
            if (loading) {
                // We have a section for loading views
                (1..5).forEach { i ->
                    list.add(Loading(i != 1))
                }
            } else {
                val showInstantOffersIcon = store.state.featuresAppState.instantOffersIcon.enabled
                // Each venue becomes a NearbyOffer tagged with its index; the trailing flag is
                // false only for the first venue.
                state.venues.forEachIndexed { index, venue -> list.add(NearbyOffer(venue, showInstantOffersIcon, ListIndexInformation(index, 1, 30), index != 0)) }
            }
            // showOffers follows list size: true while loading (five placeholders), false when
            // loading is done and there are no venues.
            offersModel.update(BookingDetailsOffersUIModel(list.isNotEmpty(), list))
        }
    }

    /**
     * The state argument goes only to super; every model below rereads store.state, so all
     * LiveData reflect the store's current state after each change.
     */
    override fun newState(state: BaseAppState) {
        super.newState(state)
        uiModel.update(createDetailsModel(store.state.authedAppState.travelAppState.myBookingsAppState))
        imageUrl.update(extractImageUrl(store.state.authedAppState.travelAppState.myBookingsAppState))

        // pricingLiveData comes from the base class and is refreshed here with the booking
        // summary.
        pricingLiveData.update(createBookingSummary(store.state.authedAppState.travelAppState.myBookingsAppState))

        updateOffers(store.state.authedAppState.travelAppState.myBookingsAppState)
        refundable.update(store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.refundable ?: false)
        cashBackParagraph.update(extractCashBackParagraph(store.state.authedAppState.travelAppState.myBookingsAppState))
        // Referral shares leave shareModel unchanged, so their progress is not shown on this
        // screen.
        if (!store.state.authedAppState.travelAppState.shareAppState.isReferralShare) {
            shareModel.update(createShareModel(store.state.authedAppState.travelAppState.shareAppState))
        }
    }

    /**
     * Copies the selected booking's confirmation number to the clipboard.
     * @return the confirmation number, or null if no booking is selected
     */
    fun copyConfirmationNumber(): String? {
        val selectedBooking = store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking
        selectedBooking?.run {
            // The clip's label is the text_copied string; the clipboard is touched only when a
            // booking is selected.
            val clipboard = requireApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(requireApp.getString(R.string.text_copied), confirmationNumber)
            clipboard.setPrimaryClip(clip)
        }
        return selectedBooking?.confirmationNumber
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscribe call in init, so a cleared view model stops receiving store
        // changes.
        store.unsubscribe(this)
    }

    fun hasBookingConfirmationShareAlert(): Boolean {
        // True only when a booking is selected and it carries a confirmation share alert.
        val travelBooking = store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking
        return travelBooking?.bookingConfirmationShareAlert != null
    }

    /**
     * Read from the current store state on each access; null when no booking is selected.
     */
    val propertyLocation: Location?
        get() = store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.property?.location

    /**
     * Read from the current store state on each access; null without a selected booking or phone.
     */
    val propertyPhone: String?
        get() = store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.property?.phone

    /**
     * Returns null when no booking is selected; otherwise the event carries the booking id and
     * POST_BOOKING_SHARE from the booking form, else BOOKING_DETAILS.
     */
    fun createPendingShareEvent(openedFromBookingForm: Boolean): TravelPendingShareEvent? {
        val source = if (openedFromBookingForm) TravelShareSource.POST_BOOKING_SHARE else TravelShareSource.BOOKING_DETAILS
        val bookingId = store.state.authedAppState.travelAppState.myBookingsAppState.selectedBooking?.bookingId ?: return null
        return TravelPendingShareEvent(bookingId, source)
    }

    companion object
}
