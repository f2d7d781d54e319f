package dosh.cae.spec.generated

class OffersOnlineSpec {

    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    /**
     * The user is viewing the interstitial shown before leaving for an online offer.
     */
    class OnlineOfferInterstitialInScreen : Screen {
        override val name = "OnlineOfferInterstitialInScreen"
    }

    /**
     * The user is viewing the interstitial shown on return from an online offer.
     */
    class OnlineOfferInterstitialOutScreen : Screen {
        override val name = "OnlineOfferInterstitialOutScreen"
    }

    /**
     * The user acknowledged the interstitial shown before leaving for an online offer.
     */
    class OnlineOfferInterstitialInAcknowledgmentTapped : Event {
        override val name = "OnlineOfferInterstitialInAcknowledgmentTapped"
    }

    /**
     * The user acknowledged the interstitial shown on return from an online offer.
     */
    class OnlineOfferInterstitialOutAcknowledgmentTapped : Event {
        override val name = "OnlineOfferInterstitialOutAcknowledgmentTapped"
    }

}
