package dosh.cae.spec.generated

/**
 * These events carry only contentFeedId, so which filter was applied, removed or shown is not
 * recorded.
 */
class ContentFeedFilterSpec {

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
     * User tapped on a "show by" button on Content Feed
     */
    class ContentFeedShowByTapped(
        contentFeedId: String,
    ) : Event {
        /**
         * Each class repeats the "contentFeedId" literal, so changing one leaves the others on the
         * old key.
         */
        override val name = "ContentFeedShowByTapped"
        val attributes = arrayOf<Pair<String, Any>>(
            "contentFeedId" to contentFeedId,
        )
    }

    /**
     * User applied filter(s) on Content Feed
     */
    class ContentFeedFilterApplied(
        contentFeedId: String,
    ) : Event {
        override val name = "ContentFeedFilterApplied"
        val attributes = arrayOf<Pair<String, Any>>(
            "contentFeedId" to contentFeedId,
        )
    }

    /**
     * User cleared all filters on Content Feed
     */
    class ContentFeedFilterClearAll(
        contentFeedId: String,
    ) : Event {
        override val name = "ContentFeedFilterClearAll"
        val attributes = arrayOf<Pair<String, Any>>(
            "contentFeedId" to contentFeedId,
        )
    }

    /**
     * User removed an existing filter on Content Feed
     */
    class ContentFeedFilterRemoved(
        contentFeedId: String,
    ) : Event {
        /**
         * Removing one filter is a separate event from ContentFeedFilterClearAll, and both carry
         * the same single key.
         */
        override val name = "ContentFeedFilterRemoved"
        val attributes = arrayOf<Pair<String, Any>>(
            "contentFeedId" to contentFeedId,
        )
    }

}
