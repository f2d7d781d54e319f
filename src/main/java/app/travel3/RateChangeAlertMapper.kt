/*
 * Turns a rate-change explanation from either the availability query or the booking result into
 * one client alert. Both methods read the same rateChangeAlertDetails fragment and map its rate
 * and status through the shared mappers, so their outputs match field for field. A null
 * explanation gives a null alert.
 */
package app.travel3

import app.feed.BookPropertyResultDetails
import app.graphql.BookingRateAvailabilityQuery
import dosh.core.model.travel.TravelPropertyRateChangeAlert

object RateChangeAlertMapper {

    fun toRateChangeAlert(data: BookingRateAvailabilityQuery.RateChangeExplanation?): TravelPropertyRateChangeAlert? {
        return data?.let {
            val alert = data.fragments.rateChangeAlertDetails
            TravelPropertyRateChangeAlert(
                title = alert.title,
                subtitle = alert.subtitle,
                body = alert.body,
                button = alert.button,
                rate = PropertyRateMapper.toPropertyRateFromBooking(alert.rate),
                rateChangeStatus = RateChangeStatusMapper.toRateChangeStatus(alert.rateChangeStatus)
            )
        }
    }

    /**
     * This method does the same work as toRateChangeAlert, field for field. The two differ only in
     * the type of explanation they accept.
     */
    fun toRateChangeAlertFromData(data: BookPropertyResultDetails.RateChangeExplanation?): TravelPropertyRateChangeAlert? {
        return data?.let {
            val alert = data.fragments.rateChangeAlertDetails
            TravelPropertyRateChangeAlert(
                title = alert.title,
                subtitle = alert.subtitle,
                body = alert.body,
                button = alert.button,
                rate = PropertyRateMapper.toPropertyRateFromBooking(alert.rate),
                rateChangeStatus = RateChangeStatusMapper.toRateChangeStatus(alert.rateChangeStatus)
            )
        }
    }
}
