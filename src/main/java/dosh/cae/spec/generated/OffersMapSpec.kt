/*
 * Declares a map screen and one offer-click event. The event records offer and cash-back details,
 * optional user coordinates, required offer coordinates and whether the click came from the map or
 * the list, all copied in parameter order into an attributes array.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class OffersMapSpec {
    enum class ClickLocation {
        /**
         * Under Gson serialization MAP is written as "map" and LIST as "list".
         */
        @SerializedName("map") MAP,
        @SerializedName("list") LIST,
    }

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

    class MapScreen : Screen {
        override val name: String = "Map Screen"
    }

    /**
     * usersLatitude and usersLongitude default to null but come before required parameters, so a
     * caller without a location must pass offerLatitude, offerLongitude and clickLocation by name.
     * The two user pairs are then present with null values. No coordinate is range-checked.
     */
    class OfferClickedLocal(
        brandId: String,
        brandName: String,
        offerId: String,
        cashBackAmount: Int,
        cashBackType: String,
        usersLatitude: Float? = null,
        usersLongitude: Float? = null,
        offerLatitude: Float,
        offerLongitude: Float,
        clickLocation: ClickLocation,
    ) : Event {
        override val name: String = "OfferClickedLocal"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("offerId", offerId),
                Pair("cashBackAmount", cashBackAmount),
                Pair("cashBackType", cashBackType),
                Pair("usersLatitude", usersLatitude),
                Pair("usersLongitude", usersLongitude),
                Pair("offerLatitude", offerLatitude),
                Pair("offerLongitude", offerLongitude),
                Pair("clickLocation", clickLocation),
            ).toTypedArray()
    }
}
