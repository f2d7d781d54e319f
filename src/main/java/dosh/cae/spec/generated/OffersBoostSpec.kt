/*
 * Declares one event whose five constructor arguments are copied, in parameter order, into an
 * attributes array of name/value pairs, with source kept as a Source constant.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class OffersBoostSpec {
    enum class Source {
        /**
         * Under Gson serialization CONTENT_FEED is written as "contentFeed" and BRAND_DETAILS as
         * "brandDetails".
         */
        @SerializedName("contentFeed") CONTENT_FEED,
        @SerializedName("brandDetails") BRAND_DETAILS,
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

    class OfferBoosted(
        source: Source,
        boostedCashBack: String,
        brandId: String,
        brandName: String,
        activationContext: String,
    ) : Event {
        override val name: String = "OfferBoosted"

        /**
         * boostedCashBack is a String, so any formatting of the amount is left to the caller and
         * the value is stored unchanged.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("source", source),
                Pair("boostedCashBack", boostedCashBack),
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("activationContext", activationContext),
            ).toTypedArray()
    }
}
