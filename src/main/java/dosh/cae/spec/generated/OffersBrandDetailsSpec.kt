/*
 * Declares brand-details events and two errors. Each class puts its constructor arguments into an
 * attributes array, keyed by parameter name and in parameter order, with brandId and brandName
 * always first. The errors add severity "major" and a fixed message. Enum arguments are stored as
 * constants, so their SerializedName strings matter only where the attributes are serialized with
 * Gson.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class OffersBrandDetailsSpec {
    /**
     * Shares four constant names and SerializedName strings with OfferType but is a separate type, so one
     * cannot stand in for the other; ACTION_CARD and NEARBY_OFFER exist only here.
     */
    enum class BrandDetailsUnlockSource {
        @SerializedName("actionCard") ACTION_CARD,
        @SerializedName("buttonOffer") BUTTON_OFFER,
        @SerializedName("giftCardOffer") GIFT_CARD_OFFER,
        @SerializedName("nearbyOffer") NEARBY_OFFER,
        @SerializedName("onlineOffer") ONLINE_OFFER,
        @SerializedName("affiliateOffer") AFFILIATE_OFFER,
    }

    /**
     * BrandDetailsOfferInvalidUrl is the one class in this file whose constructor takes an
     * OfferType.
     */
    enum class OfferType {
        @SerializedName("buttonOffer") BUTTON_OFFER,
        @SerializedName("giftCardOffer") GIFT_CARD_OFFER,
        @SerializedName("onlineOffer") ONLINE_OFFER,
        @SerializedName("affiliateOffer") AFFILIATE_OFFER,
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

    /**
     * This event and the next two build identical two-pair attributes and differ only in name, so
     * a change to one attribute shape is not carried over to the others.
     */
    class BrandDetailsViewed(brandId: String, brandName: String) : Event {
        override val name: String = "BrandDetailsViewed"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
            ).toTypedArray()
    }

    class BrandDetailsRestrictionsTapped(brandId: String, brandName: String) : Event {
        override val name: String = "BrandDetailsRestrictionsTapped"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
            ).toTypedArray()
    }

    class BrandDetailsListLoadMoreTapped(brandId: String, brandName: String) : Event {
        override val name: String = "BrandDetailsListLoadMoreTapped"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
            ).toTypedArray()
    }

    /**
     * cashBackMin defaults to null but comes before required parameters, so leaving it out means
     * naming the later ones, e.g. BrandDetailsShared("b1", "Brand", 10, cashBackType = "t",
     * sharePlatform = "s"). The "cashBackMin" pair is then still present, with a null value.
     */
    class BrandDetailsShared(
        brandId: String,
        brandName: String,
        cashBackMax: Int,
        cashBackMin: Int? = null,
        cashBackType: String,
        sharePlatform: String,
    ) : Event {
        override val name: String = "BrandDetailsShared"

        /**
         * cashBackMax and cashBackMin are stored as given; nothing here checks that the minimum is
         * not above the maximum.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("cashBackMax", cashBackMax),
                Pair("cashBackMin", cashBackMin),
                Pair("cashBackType", cashBackType),
                Pair("sharePlatform", sharePlatform),
            ).toTypedArray()
    }

    /**
     * offerUrl is stored exactly as passed; this class neither parses nor validates it and only
     * records it next to the offer type.
     */
    class BrandDetailsOfferInvalidUrl(
        brandId: String,
        brandName: String,
        offerType: OfferType,
        offerUrl: String,
    ) : Error {
        override val name: String = "BrandDetailsOfferInvalidUrl"

        override val severity: String = "major"

        override val message: String = "Invalid URL for a brand details offer."

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("offerType", offerType),
                Pair("offerUrl", offerUrl),
            ).toTypedArray()
    }

    /**
     * Same severity as the offer-URL error but with no offer type; shareUrl is likewise stored
     * unchanged as the third pair.
     */
    class BrandDetailsShareInvalidUrl(
        brandId: String,
        brandName: String,
        shareUrl: String,
    ) : Error {
        override val name: String = "BrandDetailsShareInvalidUrl"

        override val severity: String = "major"

        override val message: String = "GraphQL returned an invalid brand share link."

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("brandId", brandId),
                Pair("brandName", brandName),
                Pair("shareUrl", shareUrl),
            ).toTypedArray()
    }
}
