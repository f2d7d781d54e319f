/*
 * Steps that ChangePhoneViewModel's newState maps the three change statuses onto, one for each
 * status.
 */
package app.changephone

enum class ChangePhoneStep {
    ENTER_PHONE, ENTER_CODE, FINISHED,
}
