/*
 * Shared base for booking screen view models that turns travel search, booking and featured states
 * into pricing and disclaimer display models. Subclasses call the two mappers and publish the
 * results through the public LiveData fields. Each mapper copies the current LiveData value when
 * there is one, or else builds a new model. The disclaimer text carries clickable links that call
 * the two callback properties, which a screen sets to react to taps.
 */
package com.solsaren.client.ui.main.travel.booking.common

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.ui.common.extensions.setClickableSpan
import com.solsaren.client.ui.utils.DateFormatter
import com.solsaren.client.utils.travel.TravelUtils
import java.text.DateFormat
import org.joda.time.Days
import org.joda.time.LocalDate

abstract class BookingBaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read only when the link is tapped, so setting it after the disclaimer is built still works;
     * null makes the tap do nothing.
     */
    var bookingPolicyCallback: (() -> Unit)? = null
    var termsAndConditionsCallback: (() -> Unit)? = null

    val pricingUIModel = MutableLiveData<BookingPricingUIModel>()
    val disclaimerUIModel = MutableLiveData<BookingDisclaimerUIModel>()

    protected val app: Application
        get() = getApplication()

    /**
     * Created on first use and shared with subclasses for month-and-day date text.
     */
    protected val dateFormatter: DateFormat by lazy {
        DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY)
    }

    protected val dayFormatter: DateFormat by lazy {
        DateFormatter.getFormatter(DateFormatter.FormatType.DAY)
    }

    /**
     * Maps the search, booking and featured states into the pricing UI model
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun mapToPricingUIModel(searchAppState: TravelSearchAppState,
                            bookingAppState: TravelBookingAppState,
                            featuredAppState: TravelFeaturedAppState): BookingPricingUIModel {
        val nightsRoomText = getNightsRoomText(searchAppState, featuredAppState)
        // With no rate, every price string and the savings text fall back to empty strings.
        val roomRate = bookingAppState.rate?.totalCost?.display ?: ""
        val taxAndFees = bookingAppState.rate?.taxesAndFees?.display ?: ""
        val total = bookingAppState.rate?.totalBookingCost?.display ?: ""
        val savings = if (bookingAppState.rate != null) app.getString(R.string.totalCashBack, bookingAppState.rate?.totalCashBack?.display) else ""
        val earnBackText = bookingAppState.rate?.totalCashBackSubtext ?: ""
        // When a current value exists, only the fields named here are replaced; otherwise a fresh
        // model gets the same values.
        return pricingUIModel.value?.copy(
            nightsRoomText = nightsRoomText,
            totalBookingCost = total,
            totalCost = roomRate,
            taxesAndFees = taxAndFees,
            totalCashBack = savings,
            totalCashBackSubText = earnBackText)
            ?: BookingPricingUIModel(
                nightsRoomText = nightsRoomText,
                totalBookingCost = total,
                totalCost = roomRate,
                taxesAndFees = taxAndFees,
                totalCashBack = savings,
                totalCashBackSubText = earnBackText)
    }

    /**
     * Build nights and rooms text line
     */
    private fun getNightsRoomText(searchAppState: TravelSearchAppState,
                                  featuredAppState: TravelFeaturedAppState): String {
        val list = TravelUtils.getCheckInAndCheckOutDates(searchAppState, featuredAppState, true)
        // Fewer than two dates gives an empty line; with two or more, only the first and last are
        // used.
        val hasDates = list.size >= 2
        return if (hasDates) {
            val checkInDate = LocalDate(list.first())
            val checkOutDate = LocalDate(list.last())
            val daysBetweenCount = Days.daysBetween(checkInDate, checkOutDate).days
            // For stays three days apart, daysBetweenCount is 3, which both picks the plural form
            // and fills in the number.
            val nightCount = app.resources.getQuantityString(R.plurals.numberOfNights, daysBetweenCount, daysBetweenCount)
            val roomCount = searchAppState.roomCount
            val roomText = app.resources.getQuantityString(R.plurals.numberOfRooms, roomCount, roomCount)
            app.getString(R.string.bookingDetailsNightAndRoomCount, nightCount, roomText)
        } else {
            ""
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun mapToDisclaimerUIModel(bookingAppState: TravelBookingAppState): BookingDisclaimerUIModel {
        // Null or blank texts count as absent.
        val showResortFeeText = !bookingAppState.resortFeeText.isNullOrBlank()
        val showCancellationPolicyText = !bookingAppState.policyText.isNullOrBlank()
        val vendorLegal = bookingAppState.legalText ?: ""

        // A new builder is made on each call, so spans from an earlier call never carry over.
        var termsText = SpannableStringBuilder(app.getString(R.string.bookingDoshTermsOnly))
        val linkText = app.getString(R.string.bookingTermsLink)
        val color = ContextCompat.getColor(app, R.color.blue)
        // The terms-and-policy text replaces the terms-only text before any span is set, so the
        // terms link below always lands on the builder that is returned.
        if (showCancellationPolicyText) {
            val policyText = app.getString(R.string.bookingPolicyLink)
            termsText = SpannableStringBuilder(app.getString(R.string.bookingDoshTermsAndPolicy))
            termsText.setClickableSpan(policyText, color, false, null) { bookingPolicyCallback?.invoke() }
        }

        // Set in both branches, whether or not a policy link was added.
        termsText.setClickableSpan(linkText, color, false, null) { termsAndConditionsCallback?.invoke() }

        return disclaimerUIModel.value?.copy(
                hasResortFees = showResortFeeText,
                hasPolicyText = showCancellationPolicyText,
                legalText = vendorLegal,
                termsText = termsText)
                ?: BookingDisclaimerUIModel(
                hasResortFees = showResortFeeText,
                hasPolicyText = showCancellationPolicyText,
                legalText = vendorLegal,
                termsText = termsText)
    }
}
