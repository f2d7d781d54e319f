/*
 * Names the sign-up stages; SignUpAppState defaults its status to NOT_STARTED.
 */
package dosh.core.redux.appstate

enum class SignupStatusStatus {
    NOT_STARTED, INITIATED, VERIFIED, COMPLETED
}
