/*
 * Lists three stages a phone number change can be in.
 */
package dosh.core.redux.appstate

enum class ChangePhoneNumberStatus {
    NOT_STARTED,
    INITIATED,
    COMPLETED
}
