/*
 * Sign-up steps that SignUpFragment turns into child screens; FINISHED ends the flow.
 */
package com.solsaren.client.ui.onboarding.signup

enum class SignUpScreen {
    INITIAL_NORMAL,
    INITIAL_VARIANT_A,
    INITIAL_VARIANT_B,
    ENTER_CODE,
    ENTER_CODE_VARIANT_B,
    COMPLETE_NORMAL,
    COMPLETE_VARIANT_A,
    FINISHED
}
