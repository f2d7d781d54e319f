/*
 * Defines the analytics names for launcher quick actions. The Id enum lists the shortcuts the app
 * can publish, and the only event, QuickActionTapped, reports which Id was tapped as a one-entry
 * attributes array under the key "id".
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class QuickActionsSpec {
    /**
     * The launcher quick actions (app shortcuts) the app publishes.
     */
    enum class Id {
        /**
         * When Gson serializes an Id it writes these annotated names, so NEARBY_OFFERS goes out as
         * "nearbyOffers", not as the constant's own name.
         */
        @SerializedName("wallet") WALLET,
        @SerializedName("favorites") FAVORITES,
        @SerializedName("nearbyOffers") NEARBY_OFFERS,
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

    class QuickActionTapped(id: Id) : Event {
        override val name: String = "QuickActionTapped"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("id", id),
            ).toTypedArray()
    }
}
