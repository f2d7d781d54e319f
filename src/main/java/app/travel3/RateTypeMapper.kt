/*
 * Maps the client booking rate type to the schema SelectionMode used in requests.
 */
package app.travel3

import dosh.core.model.travel.TravelBookingRateType
import dosh.schema.model.authed.type.SelectionMode

object RateTypeMapper {
    fun toSchemaRateType(type: TravelBookingRateType): SelectionMode = when (type) {
        TravelBookingRateType.EXPLICIT -> SelectionMode.EXPLICIT
        TravelBookingRateType.RECOMMENDED -> SelectionMode.RECOMMENDED
        // UNKNOWN is sent as the schema's placeholder for unrecognised values.
        TravelBookingRateType.UNKNOWN -> SelectionMode.`$UNKNOWN`
    }
}
