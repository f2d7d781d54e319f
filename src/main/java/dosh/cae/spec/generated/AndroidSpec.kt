package dosh.cae.spec.generated

/** Generated spec for the Android-specific CAE rig. */
class AndroidSpec {
  /** Base interface for Android screens. */
  interface Screen {
    /** The name of this screen. */
    val name: String
  }

  /** Base interface for events specific to Android rig. */
  interface Event {
    /** The name of this event. */
    val name: String
  }

  /** Errors specific to Android rig. */
  interface Error {
    /** The name of this error. */
    val name: String

    /** The severity of this error. */
    val severity: String

    /** The message describing this error. */
    val message: String
  }

  /**
   * Error reported when navigating via Voyage fails.
   *
   * @param message Details of the failure, sent as an attribute.
   */
  class VoyageDirectionsNotFound(
    message: String,
  ) : Error {
    override val name: String = "VoyageDirectionsNotFound"

    override val severity: String = "critical"

    /**
     * The fixed text, not the constructor argument, fills the error message. The argument of the
     * same name is sent only as the "message" attribute.
     */
    override val message: String =
      "The user attempted to navigate via Voyage and an error occurred."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "message" to message,
    )
  }
}
