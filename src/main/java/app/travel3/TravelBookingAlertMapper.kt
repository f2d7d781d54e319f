/*
 * Turns a booking result from the book-property mutation or the booking-status query into a
 * TravelBookPropertyResponse. Both public entry points unwrap the shared BookPropertyResultDetails
 * fragment and pass it to mapBookPropertyData. That function maps the status, polling token,
 * booking id and both alert kinds. toAlert picks the client alert model from the concrete type of
 * the status explanation.
 */
package app.travel3

import app.feed.BookPropertyResultDetails
import app.graphql.BookPropertyMutation
import app.graphql.CheckBookingStatusQuery
import app.mapper.AlertMapper
import dosh.core.deeplink.DeepLinkManager
import com.solsaren.client.model.Alert
import dosh.core.model.travel.TravelBookPropertyResponse
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert

object TravelBookingAlertMapper {

    /**
     * An unrecognised explanation type and a null explanation both return null, so the response
     * then carries no alert.
     */
    private fun toAlert(
        data: BookPropertyResultDetails.BookingStatusExplanation?,
        deepLinkManager: DeepLinkManager
    ): Alert? =
        when (data) {
            is BookPropertyResultDetails.AsBasicAlert ->
                AlertMapper.toNullableBasicAlert(data.fragments.basicAlertDetails)
            is BookPropertyResultDetails.AsURLActionButtonAlert ->
                AlertMapper.toNullableUrlAlert(data.fragments.urlAlertDetails, deepLinkManager)
            is BookPropertyResultDetails.AsResendEmailVerificationAlert ->
                AlertMapper.toDialogAlert(data.fragments.resendVerificationAlertDetails)
            is BookPropertyResultDetails.AsPropertyAvailabilityChangeAlert ->
                TravelPropertyAvailabilityChangeAlert(
                    data.title,
                    data.body,
                    data.propertyId,
                    data.searchSessionId,
                    AvailabilityChangeStatusMapper.toAvailabilityChangeStatus(data.availabilityStatus)
                )
            else -> null
        }

    /**
     * Takes the mutation result, despite the name. A null result or a null fragment reaches
     * mapBookPropertyData as null.
     */
    fun mapBookPropertyQuery(bookPropertyMutationData: BookPropertyMutation.BookPropertyResult?, deepLinkManager: DeepLinkManager) =
        mapBookPropertyData(bookPropertyMutationData?.fragments?.bookPropertyResultDetails, deepLinkManager)

    /**
     * Takes the status-query result. Here the fragment accessors are method calls rather than
     * properties.
     */
    fun mapBookPropertyMutation(checkBookingStatusData: CheckBookingStatusQuery.CheckBookingStatus?, deepLinkManager: DeepLinkManager) =
        mapBookPropertyData(checkBookingStatusData?.fragments()?.bookPropertyResultDetails(), deepLinkManager)

    fun mapBookPropertyData(
        data: BookPropertyResultDetails?,
        deepLinkManager: DeepLinkManager
    ): TravelBookPropertyResponse {
        // The status is mapped before the null check, so even a missing result gets whatever
        // status BookingStatusMapper returns for null.
        val status = BookingStatusMapper.toBookingStatus(data?.status)
        return if (data != null) {
            TravelBookPropertyResponse(
                status,
                data.statusPollingToken,
                data.bookingId,
                toAlert(data.statusExplanation, deepLinkManager),
                RateChangeAlertMapper.toRateChangeAlertFromData(data.rateChangeExplanation)
            )
        } else {
            // With no details, only the status is kept. The token, booking id and both alerts are
            // null.
            TravelBookPropertyResponse(status, null, null, null, null)
        }
    }
}
