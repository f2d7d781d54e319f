/*
 * Signed-out screens and events share the same name-only interfaces. Each selection event takes
 * its own source enum, so only the entry points listed for that action can be passed. SignUpSource
 * has seven constants, LogInSource five and LearnMoreSource four.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Screens and events of the signed-out app. Each event with arguments exposes an attributes
 * array built from them, in constructor order.
 */
public class OnboardingUnauthedAppSpec {
  public interface Screen {
    public val name: String
  }

  public interface Event {
    public val name: String
  }

  public class UnauthenticatedTravelScreen : Screen {
    override val name: String = "UnauthenticatedTravelScreen"
  }

  public class UnauthenticatedTravelSearchResultsScreen : Screen {
    override val name: String = "UnauthenticatedTravelSearchResultsScreen"
  }

  public class UnauthenticatedTravelCreateWalletModalScreen : Screen {
    override val name: String = "UnauthenticatedTravelCreateWalletModalScreen"
  }

  public class UnauthenticatedWalletScreen : Screen {
    override val name: String = "UnauthenticatedWalletScreen"
  }

  public class UnauthenticatedActivityScreen : Screen {
    override val name: String = "UnauthenticatedActivityScreen"
  }

  public class UnauthenticatedMapScreen : Screen {
    override val name: String = "UnauthenticatedMapScreen"
  }

  /**
   * This takes SignUpSource, the only enum with TRAVEL_CREATE_WALLET_MODAL and DEEP_LINK.
   */
  public class UnauthenticatedOnboardingSignUpSelected(
    source: SignUpSource,
  ) : Event {
    override val name: String = "UnauthenticatedOnboardingSignUpSelected"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("source", source),
    )
  }

  /**
   * LogInSource is a separate type, so a SignUpSource value such as WALLET does not compile here,
   * even though both serialize to "WALLET".
   */
  public class UnauthenticatedOnboardingLogInSelected(
    source: LogInSource,
  ) : Event {
    override val name: String = "UnauthenticatedOnboardingLogInSelected"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("source", source),
    )
  }

  /**
   * The learn-more sources name welcome cards rather than whole screens for the two feeds.
   */
  public class UnauthenticatedOnboardingLearnMoreSelected(
    source: LearnMoreSource,
  ) : Event {
    override val name: String = "UnauthenticatedOnboardingLearnMoreSelected"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("source", source),
    )
  }

  public class UnauthenticatedTravelWalletModalCloseSelected : Event {
    override val name: String = "UnauthenticatedTravelWalletModalCloseSelected"
  }

  /**
   * Each SerializedName equals its constant name, so Gson writes the constant names; the same
   * string, such as "CONTENT_FEED", can come from more than one enum.
   */
  public enum class SignUpSource {
    @SerializedName("CONTENT_FEED")
    CONTENT_FEED,
    @SerializedName("NEARBY_FEED")
    NEARBY_FEED,
    @SerializedName("TRAVEL")
    TRAVEL,
    @SerializedName("TRAVEL_CREATE_WALLET_MODAL")
    TRAVEL_CREATE_WALLET_MODAL,
    @SerializedName("WALLET")
    WALLET,
    @SerializedName("ACTIVITY")
    ACTIVITY,
    @SerializedName("DEEP_LINK")
    DEEP_LINK,
  }

  public enum class LogInSource {
    @SerializedName("CONTENT_FEED")
    CONTENT_FEED,
    @SerializedName("NEARBY_FEED")
    NEARBY_FEED,
    @SerializedName("TRAVEL")
    TRAVEL,
    @SerializedName("WALLET")
    WALLET,
    @SerializedName("ACTIVITY")
    ACTIVITY,
  }

  public enum class LearnMoreSource {
    @SerializedName("CONTENT_FEED_WELCOME_CARD")
    CONTENT_FEED_WELCOME_CARD,
    @SerializedName("NEARBY_FEED_WELCOME_CARD")
    NEARBY_FEED_WELCOME_CARD,
    @SerializedName("WALLET")
    WALLET,
    @SerializedName("ACTIVITY")
    ACTIVITY,
  }
}
