/*
 * Lists the sign-up steps; SignUpFragment uses each name as a fragment tag.
 */
package app.form.validation

enum class SignUpScreen {
    ENTER_PHONE,
    ENTER_EMAIL,
    ENTER_CODE,
    COMPLETE_NORMAL,
    COMPLETE_EMAIL_FIRST,
    FINISHED
}
