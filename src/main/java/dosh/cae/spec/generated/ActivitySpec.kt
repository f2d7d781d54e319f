package dosh.cae.spec.generated

/**
 * Generated specification for the Activity feature.
 */
class ActivitySpec {
  /** Baseclass of Activity screens. */
  interface Screen {
    val name: String
  }

  /** Marker interface for activity events. */
  interface Event {
    /** The name of this event. */
    val name: String
  }

  /** Activity errors. */
  interface Error {
    /** The name of this error. */
    val name: String

    /** The severity of this error. */
    val severity: String

    /** The message for this error. */
    val message: String
  }

  /**
   * "Activity Screen" with a space is the reported screen name, unlike the unspaced event names
   * below.
   */
  class ActivityScreen : Screen {
    override val name: String = "Activity Screen"
  }

  class ActivityFeedItemViewed(
    contentCardId: String,
  ) : Event {
    override val name: String = "ActivityFeedItemViewed"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "contentCardId" to contentCardId,
    )
  }

  class ActivityFeedItemTapped(
    contentCardId: String,
    url: String,
  ) : Event {
    override val name: String = "ActivityFeedItemTapped"

    /**
     * Uses the same contentCardId key as ActivityFeedItemViewed. Both values are required and
     * non-null.
     */
    val attributes: Array<Pair<String, Any>> = arrayOf(
      "contentCardId" to contentCardId,
      "url" to url,
    )
  }
}
