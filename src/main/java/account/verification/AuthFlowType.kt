package account.verification

/**
 * Stored in fragment arguments as Serializable; FlowFactory must map every value.
 */
enum class AuthFlowType {

    // Signup OTP Flow
    SIGNUP,

    // Forgot Password Flow
    FORGOT_PASSWORD,

    // 2-Factor Authentication Flow
    TWO_FA,

    // Change Phone Number Flow
    CHANGE_PHONE_NUMBER;
}
