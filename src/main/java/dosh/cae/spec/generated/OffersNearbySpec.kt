/*
 * Declares one event for a phone call started from a nearby offer, recording brand id, brand name
 * and venue id as three string pairs in parameter order.
 */
package dosh.cae.spec.generated

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class OffersNearbySpec {
    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    interface Error {
        val name: String

        val severity: String

        val message: String
    }

    class NearbyOfferPhoneCallStarted(
        brandId: String,
        brandName: String,
        venueId: String,
    ) : Event {
        override val name: String = "NearbyOfferPhoneCallStarted"

        /**
         * The three ids are stored unchanged, and an empty string is kept as is.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("venueId", venueId),
            ).toTypedArray()
    }
}
