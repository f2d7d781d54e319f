/*
 * Models featured content as one of two kinds, an offer tied to a brand or a promo. Both kinds
 * share a title, a description, an optional deep link action and an optional background.
 */
package dosh.core.model

import dosh.core.deeplink.DeepLinkAction

/**
 * Sealed, so a when over FeaturedContent is exhaustive with only AsOffer and AsPromo.
 */
sealed class FeaturedContent {

    abstract val title: String

    abstract val description: String

    abstract val action: DeepLinkAction?

    abstract val background: Background?

    data class Brand(
        val id: String,
        val name: String,
        val logo: Image?,
    )

    data class AsOffer(
        override val title: String,
        override val description: String,
        override val action: DeepLinkAction?,
        override val background: Background?,
        val brand: Brand,
        val searchText: String?,
        val offerId: String?,
        val details: OfferDetails,
    ) : FeaturedContent()

    data class OfferDetails(
        val cashback: CashBack,
    )

    data class AsPromo(
        override val title: String,
        override val description: String,
        override val action: DeepLinkAction?,
        override val background: Background?,
        val details: PromoDetails?,
    ) : FeaturedContent()

    /**
     * Either a cashback with an optional preface or a callout with a button. The details of an
     * AsPromo may also be null.
     */
    sealed class PromoDetails {

        data class AsCashBack(
            val cashback: CashBack,
            val cashbackPreface: String?,
        ) : PromoDetails()

        data class AsCallout(
            val button: Button,
            val subtitle: String?,
        ) : PromoDetails()
    }

    sealed class Background {
        class AsImage(val image: Image?) : Background()

        /**
         * Unlike the thumbnail, the playlist is required for a video background.
         */
        class AsVideo(val thumbnail: Image?, val playlist: String) : Background()
    }
}
