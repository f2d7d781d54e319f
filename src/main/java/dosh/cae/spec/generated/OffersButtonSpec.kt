/*
 * Declares one event for a started button flow. It records brand id and name, a button id, where
 * the flow began as a ButtonOfferSource constant, and two further strings, all copied in parameter
 * order into an attributes array of name/value pairs.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class OffersButtonSpec {
    /**
     * Constants differ from their SerializedName strings only in case style; the enum is scoped to this spec,
     * so OffersBoostSpec.Source.BRAND_DETAILS is a different type.
     */
    enum class ButtonOfferSource {
        @SerializedName("brandDetails") BRAND_DETAILS,
        @SerializedName("brandDetailsRestrictions") BRAND_DETAILS_RESTRICTIONS,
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

    class ButtonFlowStarted(
        brandId: String,
        brandName: String,
        buttonId: String,
        buttonOfferSource: ButtonOfferSource,
        buttonBrandUrl: String,
        buttonPubRef: String,
    ) : Event {
        override val name: String = "ButtonFlowStarted"

        /**
         * buttonOfferSource is the only value here that is not a String. It is kept as the enum
         * constant, so a Gson-based serializer would write "brandDetails" or
         * "brandDetailsRestrictions" rather than the Kotlin names.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("buttonId", buttonId),
                Pair("buttonOfferSource", buttonOfferSource),
                Pair("buttonBrandUrl", buttonBrandUrl),
                Pair("buttonPubRef", buttonPubRef),
            ).toTypedArray()
    }
}
