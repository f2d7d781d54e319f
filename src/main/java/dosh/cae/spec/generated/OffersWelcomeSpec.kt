package dosh.cae.spec.generated

class OffersWelcomeSpec {

    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    /**
     * The user is viewing the introductory offer selection screen.
     */
    class IntroductoryOfferSelectionScreen : Screen {
        override val name = "IntroductoryOfferSelectionScreen"
    }

    /**
     * The user selected an introductory offer.
     */
    class IntroductoryOfferSelected(
        id: String,
        title: String,
        didReselect: Boolean,
        matchType: String,
    ) : Event {
        override val name = "IntroductoryOfferSelected"
        val attributes = arrayOf<Pair<String, Any>>(
            "id" to id,
            "title" to title,
            "didReselect" to didReselect,
            "matchType" to matchType,
        )
    }

    /**
     * The user tapped to change their introductory offer.
     */
    class ChangeIntroductoryOfferTapped : Event {
        override val name = "ChangeIntroductoryOfferTapped"
    }

}
