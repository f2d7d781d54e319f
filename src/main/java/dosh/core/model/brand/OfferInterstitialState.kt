package dosh.core.model.brand

/**
 * Where the trip out to an offer's affiliate stands: started when the offer is selected, ended
 * once the user has been sent out, so that coming back waits for the affiliate's return.
 */
enum class OfferInterstitialState {
    OUT_STARTED,
    OUT_ENDED
}
