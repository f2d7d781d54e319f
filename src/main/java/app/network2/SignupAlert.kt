/*
 * Carries a nullable signup token and a nullable alert together.
 */
package app.network2

import com.solsaren.client.model.Alert

class SignupAlert(
    val signupToken: String?,
    val alert: Alert?,
)
