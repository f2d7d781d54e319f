package app.network2

import dosh.core.model.Alert

/**
 * Either field may be null independently of the other.
 */
class SignupAlert(
    val signupToken: String?,
    val alert: Alert?,
)
