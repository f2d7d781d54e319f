/*
 * Converts the booking rate availability response into a TravelBookingRateAvailabilityResponse,
 * combining the rate with its flags, the text fields, the booking status and two optional alerts.
 * The availability change alert is built here from the status explanation, while rate change
 * alerts, statuses and rates are handed to the sibling mappers.
 */
package app.travel3

import app.graphql.BookingRateAvailabilityQuery
import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert

object TravelRateAvailabilityMapper {
    /**
     * Builds the availability change alert, with its status mapped by
     * AvailabilityChangeStatusMapper, or returns null when no status explanation was sent.
     */
    private fun toAvailabilityChangeAlert(data: BookingRateAvailabilityQuery.StatusExplanation?): TravelPropertyAvailabilityChangeAlert? {
        return if (data != null) {
            return TravelPropertyAvailabilityChangeAlert(
                data.title,
                data.body,
                data.propertyId,
                data.searchSessionId,
                AvailabilityChangeStatusMapper.toAvailabilityChangeStatus(data.availabilityStatus)
            )
        } else {
            null
        }
    }

    /**
     * A null availability gives a null response; otherwise all fields are copied or mapped in the
     * constructor's order.
     */
    fun toRateAvailabilityResponse(data: BookingRateAvailabilityQuery.BookingRateAvailability?): TravelBookingRateAvailabilityResponse? {
        return if (data != null) {
            return TravelBookingRateAvailabilityResponse(
                PropertyRateMapper.toPropertyRateWithFlags(
                    data.rate?.fragments?.propertyRateDetails,
                    data.rate?.flags
                ),
                data.resortFeeText,
                data.policyText,
                data.legalText,
                BookingStatusMapper.toBookingStatus(data.status),
                toAvailabilityChangeAlert(data.statusExplanation),
                RateChangeAlertMapper.toRateChangeAlert(data.rateChangeExplanation),
                data.cancellationPolicy,
                data.cancellationFeeText
            )
        } else {
            null
        }
    }
}
