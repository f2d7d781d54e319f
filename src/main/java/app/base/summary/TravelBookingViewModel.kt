/*
 * Abstract view model for a travel booking summary that maps booking, search and featured app
 * state into pricing, disclaimer and refund policy UI models. It exposes a LiveData holder for
 * each model, but the build methods only return new models and never post them. Inline links in
 * the disclaimer's terms text call whichever terms or conditions listener is set when the link is
 * clicked, so listeners may be set or replaced after the disclaimer is built. Date formats are
 * created lazily on first use.
 */
package app.base.summary

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import analytics.cae.CaeTracker
import com.solsaren.client.R
import com.solsaren.poweredby.ui.galnerix.CardVaultingViewModel
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.extensions.addOnInlineLinkClickListener
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import dosh.core.utils.noOp
import app.deeplink2.DateFormatter
import java.text.DateFormat
import org.joda.time.Days
import org.joda.time.LocalDate
import redux.Store
import app.travel.dates.TravelSearchHelper

abstract class TravelBookingViewModel(
    store: Store<AppState>,
    caeAnalyticsService: CaeTracker,
    application: Application,
    linkCardTranslator: LinkCardTranslator
) : CardVaultingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {

    /**
     * Invoked by the terms link in the disclaimer text; while null, clicks on that link do
     * nothing.
     */
    private var termsListener: (() -> Unit)? = null

    private var conditionsListener: (() -> Unit)? = null

    @JvmField protected val pricingLiveData = MutableLiveData<BookingPricingUIModel>()
    @JvmField protected val disclaimerLiveData = MutableLiveData<BookingDisclaimerUIModel>()
    @JvmField protected val refundLiveData = MutableLiveData<BookingRefundPolicyUIModel>()

    /**
     * Supplies the month-with-day format to the lazy delegate below; as an object it is one shared
     * provider instance.
     */
    private object MonthDayFormatProvider : Function0<DateFormat> {
        override fun invoke() = DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY)
    }

    private object DayFormatProvider : Function0<DateFormat> {
        override fun invoke() = DateFormatter.formatDate(DateFormatter.DatePattern.DAY)
    }

    /**
     * Shorthand for the Application this view model was created with, used for every resource and
     * string lookup here.
     */
    protected val requireApp: Application
        get() = getApplication()

    fun getConditionsListener(): (() -> Unit)? = conditionsListener

    fun getTermsListener(): (() -> Unit)? = termsListener

    fun setConditionsListener(listener: (() -> Unit)?) {
        this.conditionsListener = listener
    }

    fun setTermsListener(listener: (() -> Unit)?) {
        this.termsListener = listener
    }

    /**
     * Created on first access, then reused for the life of this view model.
     */
    protected val monthDayFormat by lazy(MonthDayFormatProvider)

    protected val dayFormat by lazy(DayFormatProvider)

    /**
     * These getters return the mutable holders, so any caller can also set values on them.
     */
    fun getDisclaimerLiveData(): MutableLiveData<BookingDisclaimerUIModel> = disclaimerLiveData

    fun getPricingLiveData(): MutableLiveData<BookingPricingUIModel> = pricingLiveData

    fun getRefundLiveData(): MutableLiveData<BookingRefundPolicyUIModel> = refundLiveData

    /**
     * @see [TravelSearchHelper.getDateRange]
     */
    private fun formatNightsText(search: TravelSearchAppState, featured: TravelFeaturedAppState): String {
        // Only the first and last dates are used, and fewer than two dates give an empty string.
        // For example, a range from the 3rd to the 6th gives daysBetween of 3, which produces the
        // three-nights text joined with the search's room count.
        val checkInOutRange = TravelSearchHelper.getDateRange(search, featured, true)
        return when {
            checkInOutRange.size >= 2 -> {
                val start = checkInOutRange.first()
                val end = checkInOutRange.last()
                val days = Days.daysBetween(LocalDate(start), LocalDate(end)).days
                // The day count is both the plural selector and the value formatted into the text.
                val nights = requireApp.resources.getQuantityString(R.plurals.numberOfNights, days, days)
                val rooms = requireApp.resources.getQuantityString(R.plurals.numberOfRooms, search.roomCount, search.roomCount)
                requireApp.getString(R.string.bookingDetailsNightAndRoomCount, nights, rooms)
            }
            else -> ""
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun buildDisclaimer(booking: TravelBookingAppState) = BookingDisclaimerUIModel(
        hasResortFees = !booking.resortFeeText.isNullOrBlank(),
        hasPolicyText = !booking.policyText.isNullOrBlank(),
        legalText = booking.legalText ?: "",
        termsText = requireApp.getString(
            when (booking.policyText.isNullOrBlank()) {
                true -> R.string.bookingDoshTermsOnly
                false -> R.string.bookingDoshTermsAndPolicy
            }).addOnInlineLinkClickListener {
                // Link targets are matched exactly, and the listener is read at click time, not
                // build time; any other link is ignored.
                when (it) {
                    "dosh-inline://terms" -> termsListener?.invoke()
                    "dosh-inline://booking-conditions" -> conditionsListener?.invoke()
                    else -> noOp()
                }
            }
    )

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun buildPricing(search: TravelSearchAppState, booking: TravelBookingAppState, featured: TravelFeaturedAppState) = BookingPricingUIModel(
        nightsRoomText = formatNightsText(search, featured),
        totalCost = booking.rate?.totalCost?.display ?: "",
        taxesAndFees = booking.rate?.taxesAndFees?.display ?: "",
        totalBookingCost = booking.rate?.totalBookingCost?.display ?: "",
        totalCashBack = booking.rate?.run { requireApp.getString(R.string.totalCashBack, totalCashBack.display) } ?: "",
        totalCashBackSubText = booking.rate?.totalCashBackSubtext ?: "",
        bookingCanceled = false,
        bonusHeadline = booking.rate?.cashBackBonus?.headline,
        bonusTitle = booking.rate?.cashBackBonus?.title
    )

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun buildRefundPolicy(booking: TravelBookingAppState) = BookingRefundPolicyUIModel(
        loading = booking.checkingAvailability,
        isRefundable = booking.refundable,
        refundableText = when (booking.refundable) {
            true -> requireApp.getString(R.string.bookingRefundable)
            false -> requireApp.getString(R.string.bookingNonRefundable)
        }
    )
}
