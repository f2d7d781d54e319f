/*
 * Screen and Event are separate interfaces with the same single name property, so an entry's kind
 * comes from its type and its identity from its name string. Each class's name equals its class
 * name. Classes without constructor arguments have no attributes property at all.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Sign-up, log-in and forgot-password screens and events. Each event with arguments exposes an
 * attributes array built from them, in constructor order.
 */
public class OnboardingSpec {
  public interface Screen {
    public val name: String
  }

  public interface Event {
    public val name: String
  }

  /**
   * Screen classes hold no state, so every instance of one reports the same name and instances are
   * interchangeable.
   */
  public class SignupEnterEmailScreen : Screen {
    override val name: String = "SignupEnterEmailScreen"
  }

  public class SignupEnterPhoneScreen : Screen {
    override val name: String = "SignupEnterPhoneScreen"
  }

  public class SignupVerifyPhoneScreen : Screen {
    override val name: String = "SignupVerifyPhoneScreen"
  }

  public class SignupLocationScreen : Screen {
    override val name: String = "SignupLocationScreen"
  }

  public class SignupNotificationsScreen : Screen {
    override val name: String = "SignupNotificationsScreen"
  }

  public class SignupFinalStepScreen : Screen {
    override val name: String = "SignupFinalStepScreen"
  }

  public class LoginScreen : Screen {
    override val name: String = "LoginScreen"
  }

  public class LoginVerifyPhoneScreen : Screen {
    override val name: String = "LoginVerifyPhoneScreen"
  }

  public class ForgotPasswordScreen : Screen {
    override val name: String = "ForgotPasswordScreen"
  }

  public class ForgotPasswordVerifyPhoneScreen : Screen {
    override val name: String = "ForgotPasswordVerifyPhoneScreen"
  }

  public class ForgotPasswordNewPasswordScreen : Screen {
    override val name: String = "ForgotPasswordNewPasswordScreen"
  }

  /**
   * This event carries no attributes, so nothing from the entered email goes with it.
   */
  public class SignupEmailEntered : Event {
    override val name: String = "SignupEmailEntered"
  }

  public class SignupEnterPhone : Event {
    override val name: String = "SignupEnterPhone"
  }

  public class SignupVerifyPhone : Event {
    override val name: String = "SignupVerifyPhone"
  }

  /**
   * The single pair is keyed "skip", and the Boolean is kept as a Boolean rather than turned into
   * a string.
   */
  public class SignupLocation(
    skip: Boolean,
  ) : Event {
    override val name: String = "SignupLocation"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("skip", skip),
    )
  }

  public class SignupNotifications(
    skip: Boolean,
  ) : Event {
    override val name: String = "SignupNotifications"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("skip", skip),
    )
  }

  public class SignupFinalStep : Event {
    override val name: String = "SignupFinalStep"
  }

  public class SignupAccountCreated : Event {
    override val name: String = "SignupAccountCreated"
  }

  /**
   * The source is stored as the VerificationSource constant itself; its SerializedName gives the
   * string when Gson serializes it.
   */
  public class OnboardingPhoneVerificationHelpTapped(
    source: VerificationSource,
  ) : Event {
    override val name: String = "OnboardingPhoneVerificationHelpTapped"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("source", source),
    )
  }

  public class OnboardingPhoneVerificationNotReceived(
    source: VerificationSource,
  ) : Event {
    override val name: String = "OnboardingPhoneVerificationNotReceived"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("source", source),
    )
  }

  /**
   * The annotations pin the serialized strings, so CHANGE_PHONE_NUMBER is written as
   * "CHANGE_PHONE_NUMBER" even if the Kotlin constant is later renamed.
   */
  public enum class VerificationSource {
    @SerializedName("SIGNUP")
    SIGNUP,
    @SerializedName("CHANGE_PHONE_NUMBER")
    CHANGE_PHONE_NUMBER,
    @SerializedName("FORGOT_PASSWORD")
    FORGOT_PASSWORD,
  }
}
