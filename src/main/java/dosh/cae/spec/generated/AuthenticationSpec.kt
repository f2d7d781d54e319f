/*
 * Defines the errors and events recorded for authentication. Each Error has a fixed severity,
 * "minor" or "critical", and a fixed message, and some also carry an attributes array built at
 * construction. CognitoErrorCode and GraphqlErrorCode add a prefix to a code argument to form
 * their names, so those names vary from one instance to the next. The enums at the top supply Gson
 * SerializedName strings for attribute values. No state is shared, and nothing needs calls in a
 * set order.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/** Represents the Authentication spec for the CAE Rig. */
class AuthenticationSpec {
  /** Types of Cognito errors. */
  enum class ErrorType {
    /**
     * Only CognitoErrorCode uses this enum, and it sends it under "errorType".
     */
    @SerializedName("failedCredentials") FAILED_CREDENTIALS,
    @SerializedName("failedChallenge") FAILED_CHALLENGE,
  }

  /** The flow from which an action was triggered. */
  enum class Source {
    /**
     * PhoneVerificationResendTriggered sends this enum under "source". When serialized with Gson,
     * CHANGE_PHONE_NUMBER is written as "changePhoneNumber".
     */
    @SerializedName("signup") SIGNUP,
    @SerializedName("resetPassword") RESET_PASSWORD,
    @SerializedName("login") LOGIN,
    @SerializedName("changePhoneNumber") CHANGE_PHONE_NUMBER,
  }

  /** Describes the reasons for a login failure. */
  enum class LoginFailureReason {
    /**
     * Only LoginNotAuthorizedException uses this enum, and it sends it under "loginFailureReason".
     */
    @SerializedName("userNotFound") USER_NOT_FOUND,
    @SerializedName("notAuthorized") NOT_AUTHORIZED,
  }

  /** Base interface for Authentication screen. */
  interface Screen {
    /** The name of the screen. */
    val name: String
  }

  /** Marker interface for all Authentication events. */
  interface Event {
    /** The name of the event. */
    val name: String
  }

  /** Authentication errors. */
  interface Error {
    /** The name of this error. */
    val name: String

    /** The severity of this error. */
    val severity: String

    /** The message for this error. */
    val message: String
  }

  /**
   * This error has severity "minor" and sends two attributes: the credentialHash string as given
   * and the enum reason.
   */
  class LoginNotAuthorizedException(
    credentialHash: String,
    loginFailureReason: LoginFailureReason,
  ) : Error {
    override val name: String = "LoginNotAuthorizedException"

    override val severity: String = "minor"

    override val message: String = "Login attempt failed with invalid credentials."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "credentialHash" to credentialHash,
      "loginFailureReason" to loginFailureReason,
    )
  }

  /**
   * This error takes no arguments and has no attributes property. Its name, severity and message
   * are the same on every instance.
   */
  class MFACodeIncorrect : Error {
    override val name: String = "MFACodeIncorrect"

    override val severity: String = "minor"

    override val message: String = "MFA code validation failed because the code was incorrect."
  }

  class LoginNotAuthorizedMFAFailure : Error {
    override val name: String = "LoginNotAuthorizedMFAFailure"

    override val severity: String = "minor"

    override val message: String =
      "Login failed because the user entered the wrong MFA code too many times."
  }

  /**
   * challengeType is a plain String, not an enum, so any value is accepted and sent unchanged. Its
   * severity is "critical".
   */
  class LoginUnsupportedChallengeReceived(
    challengeType: String,
  ) : Error {
    override val name: String = "LoginUnsupportedChallengeReceived"

    override val severity: String = "critical"

    override val message: String = "An unsupported login challenge was received."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "challengeType" to challengeType,
    )
  }

  class ResetPasswordEncryptionFailed : Error {
    override val name: String = "ResetPasswordEncryptionFailed"

    override val severity: String = "critical"

    override val message: String =
      "Unable to encrypt the user-provided password in the reset password flow"
  }

  /**
   * errorCode becomes part of the name and is not sent as an attribute. errorInfo is a Map typed
   * to hold non-null values.
   */
  class CognitoErrorCode(
    errorCode: String,
    errorInfo: Map<String, Any>,
    errorType: ErrorType,
  ) : Error {
    /**
     * The name is concatenated once, when the object is built. For example, errorCode "E1" gives
     * "cognito_E1".
     */
    override val name: String = "cognito_" + errorCode

    override val severity: String = "critical"

    override val message: String = "A cognito error occurred."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "errorInfo" to errorInfo,
      "errorType" to errorType,
    )
  }

  /**
   * GraphqlSslFailure and GraphqlNetworkFailure send the same three keys in the same order. Only
   * their name and message differ.
   */
  class GraphqlSslFailure(
    url: String,
    request: String,
    errorInfo: Map<String, Any>,
  ) : Error {
    override val name: String = "graphql_ssl_failure"

    override val severity: String = "critical"

    override val message: String = "Failed to create a secure connection to GraphQL."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "url" to url,
      "request" to request,
      "errorInfo" to errorInfo,
    )
  }

  class GraphqlNetworkFailure(
    url: String,
    request: String,
    errorInfo: Map<String, Any>,
  ) : Error {
    override val name: String = "graphql_network_failure"

    override val severity: String = "critical"

    override val message: String = "A general network failure occurred from GraphQL."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "url" to url,
      "request" to request,
      "errorInfo" to errorInfo,
    )
  }

  class GraphqlErrorCode(
    errorCode: String,
    url: String,
    request: String,
  ) : Error {
    /**
     * For example, errorCode "404" gives "graphql_404". Unlike the SSL and network failures, this
     * class sends no errorInfo, only url and request.
     */
    override val name: String = "graphql_" + errorCode

    override val severity: String = "critical"

    override val message: String = "Received an unexpected response status code from GraphQL."

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "url" to url,
      "request" to request,
    )
  }

  /**
   * LoginSuccess and SignupSuccess carry no attributes. Each one is only a fixed name.
   */
  class LoginSuccess : Event {
    override val name: String = "LoginSuccess"
  }

  class SignupSuccess : Event {
    override val name: String = "SignupSuccess"
  }

  class LogoutSucess : Event {
    override val name: String = "LogoutSucess"
  }

  /**
   * This is the only event in this file with attributes.
   */
  class PhoneVerificationResendTriggered(
    source: Source,
  ) : Event {
    override val name: String = "PhoneVerificationResendTriggered"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "source" to source,
    )
  }

  /**
   * These failures are declared as Events, not Errors, so they carry no severity or message.
   */
  class ResetPasswordAppConfigLoadFailed : Event {
    override val name: String = "ResetPasswordAppConfigLoadFailed"
  }

  class ResetPasswordFailed : Event {
    override val name: String = "ResetPasswordFailed"
  }
}
