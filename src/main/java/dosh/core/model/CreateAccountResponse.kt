package dosh.core.model

/**
 * The result of CreateAccount: the new user's id and temporary password, which sign-up uses to log
 * in and change the password, and the optional toast to show afterwards.
 */
data class CreateAccountResponse(
    val userId: String,
    val temporaryPassword: String,
    val toast: Toast?
)
