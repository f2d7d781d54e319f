package dosh.core.model.brand

/**
 * An offer of a brand. Button is an offer opened through the Button partner flow; the offers
 * state keeps the one the user is coming back from.
 */
sealed class BrandOffer {
    data class Button(val offerId: String, val brandId: String) : BrandOffer()
}
