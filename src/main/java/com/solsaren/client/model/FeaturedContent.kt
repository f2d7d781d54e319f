/*
 * Models featured content as a sealed hierarchy with two variants, offer and promo, which share a
 * title, a description, an optional deep-link action and an optional background. A background is
 * either a video, with a playlist and an optional thumbnail, or an image. Because the types are
 * sealed, a `when` over them can be exhaustive without an else branch.
 */
package com.solsaren.client.model

import com.solsaren.client.deeplink.DeepLinkAction

/**
 * Featured content, shown either as an offer or as a promo.
 */
sealed class FeaturedContent {
    abstract val title: String
    abstract val description: String
    abstract val action: DeepLinkAction?
    abstract val background: Background?

    sealed class Background {
        class AsVideo(val thumbnail: Image?, val playlist: String) : Background()
        class AsImage(val image: Image?) : Background()
    }

    /**
     * An offer adds a required merchant and offer details, while its search text and offer id may
     * be null.
     */
    data class AsOffer(
        override val title: String,
        override val description: String,
        override val action: DeepLinkAction?,
        override val background: Background?,
        val merchant: Merchant,
        val searchText: String?,
        val offerId: String?,
        val details: OfferDetails
    ) : FeaturedContent()

    data class OfferDetails(
        val locked: Boolean,
        val cashback: CashBack
    )

    /**
     * Details may be null, so a promo can carry neither a callout nor a cashback.
     */
    data class AsPromo(
        override val title: String,
        override val description: String,
        override val action: DeepLinkAction?,
        override val background: Background?,
        val details: PromoDetails?
    ) : FeaturedContent()

    sealed class PromoDetails {
        class AsCallout(val button: Button, val subtitle: String?) : PromoDetails()
        class AsCashBack(val cashback: CashBack, val cashbackPreface: String?) : PromoDetails()
    }

    data class Merchant(val id: String, val name: String, val logo: Image?)
}
