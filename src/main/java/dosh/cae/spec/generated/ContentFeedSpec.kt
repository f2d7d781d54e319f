package dosh.cae.spec.generated

class ContentFeedSpec {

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
     * User viewed an item on the Content Feed.
     */
    class ContentFeedItemViewed : Event {
        /**
         * The three item events carry no attributes, so the item itself is not identified.
         */
        override val name = "ContentFeedItemViewed"
    }

    /**
     * User tapped on an item on the Content Feed.
     */
    class ContentFeedItemTapped : Event {
        override val name = "ContentFeedItemTapped"
    }

    /**
     * User tapped on an action of a section header on the Content Feed.
     */
    class ContentFeedSectionHeaderActionTapped : Event {
        override val name = "ContentFeedSectionHeaderActionTapped"
    }

    /**
     * A daily offer was revealed to the user.
     */
    class DailyOfferRevealed(
        timeLeftToRedeem: Int,
    ) : Event {
        override val name = "DailyOfferRevealed"
        /**
         * timeLeftToRedeem is a bare Int, and no unit is given here.
         */
        val attributes = arrayOf<Pair<String, Any>>(
            "timeLeftToRedeem" to timeLeftToRedeem,
        )
    }

    /**
     * Content Feed failed to load.
     */
    class ContentFeedScreenFailure(
        contentFeedId: String,
    ) : Event {
        /**
         * Although it reports a failure, this is an Event, not an Error, so it has no severity or
         * message.
         */
        override val name = "ContentFeedScreenFailure"
        val attributes = arrayOf<Pair<String, Any>>(
            "contentFeedId" to contentFeedId,
        )
    }

}
