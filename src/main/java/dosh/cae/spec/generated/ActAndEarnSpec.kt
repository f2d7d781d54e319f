package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Generated specification for the Act And Earn feature.
 */
class ActAndEarnSpec {
  /** Visual states reported in Act and Earn events. */
  enum class VisualState {
    @SerializedName("locked") LOCKED,
    @SerializedName("unlocked") UNLOCKED,
    @SerializedName("completed") COMPLETED,
  }

  /** Baseclass of Act and Earn specific screens. */
  interface Screen {
    val name: String
  }

  /** Marker interface for Act and Earn specific events. */
  interface Event {
    /** The name of this event. */
    val name: String
  }

  /** Act and Earn errors. */
  interface Error {
    /** The name of this error. */
    val name: String

    /** The severity of this error. */
    val severity: String

    /** The message for this error. */
    val message: String
  }

  class ActEarnBonusDescriptionModal : Screen {
    override val name: String = "ActEarnBonusDescriptionModal"
  }

  class ActEarnEducation : Screen {
    override val name: String = "ActEarnEducation"
  }

  class ActEarnEarnedBonusModal : Screen {
    override val name: String = "ActEarnEarnedBonusModal"
  }

  class ActEarnOptedIn(
    bonusId: String,
  ) : Event {
    override val name: String = "ActEarnOptedIn"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "bonusId" to bonusId,
    )
  }

  /**
   * Only bonusId and visualState are required. The other three default to null.
   */
  class ActEarnBonusDetailsTapped(
    bonusId: String,
    visualState: VisualState,
    actionText: String? = null,
    actionUrl: String? = null,
    cashBack: Int? = null,
  ) : Event {
    override val name: String = "ActEarnBonusDetailsTapped"

    /**
     * Typed Any? because omitted optional arguments stay in the array as null values rather than
     * being dropped. All five keys are always present.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      "bonusId" to bonusId,
      "visualState" to visualState,
      "actionText" to actionText,
      "actionUrl" to actionUrl,
      "cashBack" to cashBack,
    )
  }

  class ActEarnBonusDetailsButtonTapped(
    bonusId: String,
    actionText: String? = null,
    actionUrl: String? = null,
  ) : Event {
    override val name: String = "ActEarnBonusDetailsButtonTapped"

    /**
     * Always holds three pairs, and actionText or actionUrl may be null.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      "bonusId" to bonusId,
      "actionText" to actionText,
      "actionUrl" to actionUrl,
    )
  }
}
